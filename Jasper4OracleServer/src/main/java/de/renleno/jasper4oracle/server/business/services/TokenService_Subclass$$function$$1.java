/*
 * Adapts createToken for the interceptor chain. apply reads the InvocationContext's first
 * parameter as the TokenInformation and calls createToken$$superforward1, so the chain's last step
 * runs TokenService's own createToken.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TokenService_Subclass$$function$$1 implements Function {

    private final TokenService_Subclass subclass;

    public java.lang.Object apply(Object invocation) {
      InvocationContext context = (InvocationContext) invocation;
      TokenInformation tokenInformation = (TokenInformation)context.getParameters()[0] ;
      return subclass.createToken$$superforward1(tokenInformation);
    }

    public TokenService_Subclass$$function$$1(TokenService_Subclass subclass) {
      this.subclass = (subclass);
    }

}
