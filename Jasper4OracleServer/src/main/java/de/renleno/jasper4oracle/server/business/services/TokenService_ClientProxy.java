/*
 * Stands in for TokenService wherever it is injected. Each business method looks up the current
 * application-scoped instance through the stored bean and context, then forwards the call to it.
 * TokenService_Bean.proxy() creates and caches a single instance, so callers keep holding this
 * object while the real instance is resolved on every call.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.server.entity.TokenInformation;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

public class TokenService_ClientProxy extends TokenService implements ClientProxy {

    /**
     * Resolved from the container by identifier in the constructor. It is null only while the
     * superclass constructor is still running.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public TokenService_ClientProxy(String beanIdentifier) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(beanIdentifier);
      // Context of the bean's scope, captured once at construction and reused by every delegate()
      // call.
      this.context = container.getActiveContext(bean.getScope());
    }

    /**
     * Asks ClientProxies for the bean's instance in the stored context on each call instead of
     * keeping it in a field.
     */
    private TokenService delegate() {
      InjectableBean bean = this.bean;
      
      return (TokenService)(ClientProxies.getApplicationScopedDelegate(context, ((InjectableBean) bean)));
    }

    /**
     * Returns the resolved instance behind this proxy, not the proxy itself.
     */
    public Object arc_contextualInstance() {
      return delegate();
    }

    public InjectableBean arc_bean() {
      return bean;
    }

    // While the superclass constructor runs, bean is still null, so calls fall through to super
    public List<TokenInformation> getAllReportsParameter() {
      if (bean != null) {
        return delegate().getAllReportsParameter();
      } else {
        return super.getAllReportsParameter();
      }
    }

    /**
     * toString is forwarded too, so it prints the resolved instance rather than the proxy.
     */
    public String toString() {
      if (bean != null) {
        return delegate().toString();
      } else {
        return super.toString();
      }
    }

    public Optional<TokenInformation> getReportsParameterForToken(String token) {
      if (bean != null) {
        return delegate().getReportsParameterForToken(token);
      } else {
        return super.getReportsParameterForToken(token);
      }
    }

    public void updateTokenInfo(TokenInformation information) {
      if (bean != null) {
        delegate().updateTokenInfo(information);
      } else {
        super.updateTokenInfo(information);
      }
    }

    public void cleanupReportTokens(LocalDateTime time) {
      if (bean != null) {
        delegate().cleanupReportTokens(time);
      } else {
        super.cleanupReportTokens(time);
      }
    }

    public String createToken(TokenInformation information) {
      if (bean != null) {
        return delegate().createToken(information);
      } else {
        return super.createToken(information);
      }
    }

    public void invalidateReportToken(TokenInformation information) {
      if (bean != null) {
        delegate().invalidateReportToken(information);
      } else {
        super.invalidateReportToken(information);
      }
    }

    public List<TokenInformation> getReportsParameterForReportName(String reportName) {
      if (bean != null) {
        return delegate().getReportsParameterForReportName(reportName);
      } else {
        return super.getReportsParameterForReportName(reportName);
      }
    }

}
