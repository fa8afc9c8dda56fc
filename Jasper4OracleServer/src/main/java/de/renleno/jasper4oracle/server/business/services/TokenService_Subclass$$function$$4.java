/*
 * Target for getReportsParameterForToken. apply casts the first InvocationContext parameter to
 * String and returns the Optional from TokenService's own implementation.
 */
package de.renleno.jasper4oracle.server.business.services;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TokenService_Subclass$$function$$4 implements Function {

    private final TokenService_Subclass subclass;

    public java.lang.Object apply(Object invocation) {
      InvocationContext context = (InvocationContext) invocation;
      String token = (String) context.getParameters()[0];
      return subclass.getReportsParameterForToken$$superforward1(token);
    }

    public TokenService_Subclass$$function$$4(TokenService_Subclass subclass) {
      this.subclass = (subclass);
    }

}
