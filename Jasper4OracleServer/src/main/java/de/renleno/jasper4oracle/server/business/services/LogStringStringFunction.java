/*
 * Ends the interceptor chain for log(String, String): takes the token and message from the
 * invocation context's parameters and passes them to superLog, which runs LoggingService's own
 * body.
 */
package de.renleno.jasper4oracle.server.business.services;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class LogStringStringFunction
  implements Function
{
  private final LoggingService_Subclass subclass;
  
  public Object apply(Object invocationContext)
  {
    // Null is returned because the logged method is void.
    Object[] parameters = ((InvocationContext)invocationContext).getParameters();Object token = parameters[0];Object message = parameters[1];this.subclass.superLog((String)token, (String)message);
    return null;
  }
  
  public LogStringStringFunction(LoggingService_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
