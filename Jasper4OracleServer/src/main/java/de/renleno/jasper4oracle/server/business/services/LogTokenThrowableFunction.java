/*
 * Ends the interceptor chain for log(TokenInformation, Throwable): unpacks the token entity and
 * exception from the invocation context and calls superLog, which skips the subclass override and
 * runs LoggingService's body; it returns null since that method is void.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class LogTokenThrowableFunction
  implements Function
{
  private final LoggingService_Subclass subclass;
  
  public Object apply(Object invocationContext)
  {
    Object[] parameters = ((InvocationContext)invocationContext).getParameters();Object tokenInformation = parameters[0];Object loggedExc = parameters[1];this.subclass.superLog((TokenInformation)tokenInformation, (Throwable)loggedExc);
    return null;
  }
  
  public LogTokenThrowableFunction(LoggingService_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
