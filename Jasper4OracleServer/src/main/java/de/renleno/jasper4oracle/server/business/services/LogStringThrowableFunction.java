/*
 * Ends the interceptor chain for log(String, Throwable): parameter 0 is cast to the token string
 * and parameter 1 to the exception, then superLog runs LoggingService's own body without
 * interception.
 */
package de.renleno.jasper4oracle.server.business.services;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class LogStringThrowableFunction
  implements Function
{
  private final LoggingService_Subclass subclass;
  
  public Object apply(Object invocationContext)
  {
    Object[] parameters = ((InvocationContext)invocationContext).getParameters();Object token = parameters[0];Object loggedExc = parameters[1];this.subclass.superLog((String)token, (Throwable)loggedExc);
    return null;
  }
  
  public LogStringThrowableFunction(LoggingService_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
