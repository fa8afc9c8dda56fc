/*
 * Ends the interceptor chain for log(TokenInformation, String): the two invocation parameters are
 * cast back to their declared types and handed to superLog, so LoggingService's body runs once
 * every interceptor has proceeded.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class LogTokenStringFunction
  implements Function
{
  private final LoggingService_Subclass subclass;
  
  public Object apply(Object invocationContext)
  {
    Object[] parameters = ((InvocationContext)invocationContext).getParameters();Object tokenInformation = parameters[0];Object message = parameters[1];this.subclass.superLog((TokenInformation)tokenInformation, (String)message);
    return null;
  }
  
  public LogTokenStringFunction(LoggingService_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
