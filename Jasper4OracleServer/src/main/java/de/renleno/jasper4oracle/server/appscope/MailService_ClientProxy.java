/*
 * Forwards each MailService call to the current contextual instance of the bean whose identifier
 * is passed in, looked up through the scope context captured at construction. Each public method
 * falls back to the inherited implementation on the proxy object itself when no bean was found.
 */
package de.renleno.jasper4oracle.server.appscope;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.File;

import javax.mail.MessagingException;

/**
 * Client proxy for the application scoped {@link MailService} bean.
 */
public class MailService_ClientProxy extends de.renleno.jasper4oracle.server.appscope.MailService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The active context for the bean's scope is fetched once here, so later calls reuse it.
     */
    public MailService_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(bean.getScope());
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }    

    @Override
    public java.lang.Object arc_contextualInstance() {
        return (de.renleno.jasper4oracle.server.appscope.MailService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Looked up on every call rather than cached, so the proxy always reaches the instance the
     * context currently holds.
     */
    private de.renleno.jasper4oracle.server.appscope.MailService arc$delegate() {
        return (de.renleno.jasper4oracle.server.appscope.MailService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public java.lang.String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * Forwarding init re-runs the SMTP setup on the real instance, replacing its session or
     * reason.
     */
    public void init() {
        if(bean != null) {
        	 arc$delegate().init();
        } else {
        	super.init();
        }
    }

    public boolean sendMail(java.lang.String mailFrom, java.lang.String recipientTo, java.lang.String recipientCC,
            java.lang.String recipientBCC, java.lang.String subject, java.lang.String text, java.lang.String displayedFileName,
            File file) throws MessagingException, java.lang.IllegalStateException {
        return bean != null ? arc$delegate().sendMail(mailFrom, recipientTo, recipientCC, recipientBCC, subject, text, displayedFileName, file)
                : super.sendMail(mailFrom, recipientTo, recipientCC, recipientBCC, subject, text, displayedFileName, file);
    }

    /**
     * The short overload also forwards directly, so the delegate's own eight-argument method runs
     * without passing back through this proxy.
     */
    public boolean sendMail(java.lang.String mailFrom, java.lang.String recipientTo, java.lang.String recipientCC,
            java.lang.String recipientBCC, java.lang.String subject, java.lang.String text)
            throws MessagingException, java.lang.IllegalStateException {
        return bean != null ? arc$delegate().sendMail(mailFrom, recipientTo, recipientCC, recipientBCC, subject, text)
                : super.sendMail(mailFrom, recipientTo, recipientCC, recipientBCC, subject, text);
    }
}
