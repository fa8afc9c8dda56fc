/*
 * Last step of the chain for getAllReportsParameter. The method takes no arguments, so apply
 * ignores the InvocationContext it receives.
 */
package de.renleno.jasper4oracle.server.business.services;

import java.util.function.Function;

public class TokenService_Subclass$$function$$2 implements Function {

    private final TokenService_Subclass subclass;

    public java.lang.Object apply(Object ignored) {
      return subclass.getAllReportsParameter$$superforward1();
    }

    public TokenService_Subclass$$function$$2(TokenService_Subclass subclass) {
      this.subclass = (subclass);
    }

}
