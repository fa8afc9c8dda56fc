/*
 * Target for cleanupReportTokens. apply reads the keep limit from the InvocationContext's first
 * parameter and runs TokenService's own implementation.
 */
package de.renleno.jasper4oracle.server.business.services;

import java.time.LocalDateTime;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TokenService_Subclass$$function$$5 implements Function {

    private final TokenService_Subclass subclass;

    public java.lang.Object apply(Object invocation) {
      InvocationContext context = (InvocationContext) invocation;
      LocalDateTime keepLimit = (LocalDateTime)context.getParameters()[0] ;
      subclass.cleanupReportTokens$$superforward1(keepLimit);
      // The method is void, but a Function must return a value, so null is returned.
      return null;
    }

    public TokenService_Subclass$$function$$5(TokenService_Subclass subclass) {
      this.subclass = (subclass);
    }

}
