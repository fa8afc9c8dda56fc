/*
 * Delivers event-bus messages to the MailMessageBean's onMessage method. The constructor resolves
 * the bean once from the Arc container by its identifier. Each invokeBean call then fetches the
 * current instance, casts the message body to MailMessage and passes it on.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.core.def.MailMessage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.runtime.EventConsumerInvoker;
import io.vertx.core.eventbus.Message;

public class MailMessageBean_VertxInvoker_onMessage_51343f331c34bd3134c737836bcbaa138ecbd192 extends EventConsumerInvoker {

    private final InjectableBean bean;
    private final ArcContainer container;

    /**
     * Returning true makes the consumer run off the event loop, so onMessage may block.
     */
    @Override
    public boolean isBlocking() {
        return true;
    }

    public MailMessageBean_VertxInvoker_onMessage_51343f331c34bd3134c737836bcbaa138ecbd192() {
        ArcContainer container = Arc.container();
        this.bean = container.bean("218e0e5aa697edd1376f6d6e9932f781e711741f");
        this.container = container;
    }

    @Override
    public Object invokeBean(Message message) throws Exception {
        Object beanInstance = container.instance(bean).get();
        Object beanParam = (MailMessage) message.body();
        ((MailMessageBean) beanInstance).onMessage((MailMessage) beanParam);
        return null;
    }
}
