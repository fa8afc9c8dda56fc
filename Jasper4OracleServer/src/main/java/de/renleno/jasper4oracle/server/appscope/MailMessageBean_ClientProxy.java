/*
 * Stands in for MailMessageBean wherever it is injected. Each call to onMessage or toString is
 * forwarded to the one application-scoped instance fetched from the captured context at call time.
 * The bean field is null only during the superclass constructor, and only then does the inherited
 * code run on the proxy itself.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.core.def.MailMessage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class MailMessageBean_ClientProxy extends MailMessageBean implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public MailMessageBean_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    
    
    private MailMessageBean arc$delegate() {
        InjectableBean bean = this.bean;
        // Fetches the current instance from the captured application context on every call, rather
        // than caching it in the proxy.
        return (MailMessageBean) ClientProxies.getApplicationScopedDelegate(context,bean);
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
    public void onMessage(MailMessage p1) {
        if (bean != null)  {
            // Returning here keeps the inherited onMessage from also running on the proxy after
            // the delegate has handled the message.
            arc$delegate().onMessage(p1);
            return;
        }
        super.onMessage(p1);
    }
    

    
    @Override
    public String toString() {
        if (bean != null)  {
            return arc$delegate().toString();
        }
        return super.toString();
    }
    



}
