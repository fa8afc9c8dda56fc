/*
 * Stands in for AuthenticationService wherever it is injected. At each call it forwards to the
 * single application-scoped instance held by the container. The constructor resolves the bean by
 * its identifier and captures the active context for that bean's scope; arc$delegate then fetches
 * the current instance from that context. Each overridden method forwards while bean is set and
 * otherwise runs the inherited code on the proxy itself.
 */
package de.renleno.jasper4oracle.server.appscope;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;

public class AuthenticationService_ClientProxy extends AuthenticationService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public AuthenticationService_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // If container.bean returned null, getScope would throw here. So once construction
        // finishes, bean is never null.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    
    
    private AuthenticationService arc$delegate() {
        InjectableBean bean = this.bean;
        // Asks the captured application context for the instance, which may be created through the
        // bean's create() on first use.
        return (AuthenticationService) ClientProxies.getApplicationScopedDelegate(context,bean);
    }
    
    
    

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }
    

    
    @Override
    public Optional<Jws<Claims>> readJwt(java.lang.String p1) {
        // bean is null only while the superclass constructor is running, before this constructor
        // assigns it; calls made at that time fall through to super.
        if (bean != null)  {
            return arc$delegate().readJwt(p1);
        }
        return super.readJwt(p1);
    }
    

    
    @Override
    public String toString() {
        if (bean != null)  {
            return arc$delegate().toString();
        }
        return super.toString();
    }
    

    
    @Override
    public String generateJwt(java.lang.String p1, java.lang.String p2) {
        if (bean != null)  {
            return arc$delegate().generateJwt(p1, p2);
        }
        return super.generateJwt(p1, p2);
    }
    

    
    @Override
    public void init() {
        if (bean != null)  {
            arc$delegate().init();
            // Returns right after forwarding, so super.init() never also runs on the proxy.
            return;
        }
        super.init();
    }
    

    
    @Override
    public Optional<String> renewJwt(java.lang.String p1) {
        if (bean != null)  {
            return arc$delegate().renewJwt(p1);
        }
        return super.renewJwt(p1);
    }
    

    
    @Override
    public boolean authenticate(java.lang.String p1, java.lang.String p2) {
        if (bean != null)  {
            return arc$delegate().authenticate(p1, p2);
        }
        return super.authenticate(p1, p2);
    }
    



}
