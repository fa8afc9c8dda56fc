/*
 * Target for getReportsParameterForReportName. apply pulls the report name from the
 * InvocationContext's first parameter and returns the list produced by TokenService's own
 * implementation.
 */
package de.renleno.jasper4oracle.server.business.services;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TokenService_Subclass$$function$$3 implements Function {

    private final TokenService_Subclass subclass;

    public java.lang.Object apply(Object invocation) {
      InvocationContext context = (InvocationContext) invocation;
      String reportName = (String) context.getParameters()[0];
      return subclass.getReportsParameterForReportName$$superforward1(reportName);
    }

    public TokenService_Subclass$$function$$3(TokenService_Subclass subclass) {
      this.subclass = (subclass);
    }

}
