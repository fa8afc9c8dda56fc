/*
 * Target for invalidateReportToken. apply reads the TokenInformation from the InvocationContext's
 * first parameter and runs TokenService's own implementation.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TokenService_Subclass$$function$$6 implements Function {

    private final TokenService_Subclass subclass;

    public java.lang.Object apply(Object invocation) {
      InvocationContext context = (InvocationContext) invocation;
      TokenInformation tokenInfo = (TokenInformation)context.getParameters()[0] ;
      subclass.invalidateReportToken$$superforward1(tokenInfo);
      // Function requires a result, and the void method has none, so the chain receives null.
      return null;
    }

    public TokenService_Subclass$$function$$6(TokenService_Subclass subclass) {
      this.subclass = (subclass);
    }

}
