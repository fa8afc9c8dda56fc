package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.core.def.MailMessage;
import de.renleno.jasper4oracle.server.business.services.LoggingService;

import io.quarkus.vertx.ConsumeEvent;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

import java.io.File;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Receives mail messages from the Vert.x event bus and sends them, retrying failed sends with a
 * delay.
 */
@ApplicationScoped
public class MailMessageBean {

    /**
     * JNDI path of the topic for mail messages
     */
    public static final String JNDI_MAIL_TOPIC = "java:/jms/topic/mailTopic";

    /**
     * single point of contact for MailMessages
     */
    public static final String EVENT_BUS_TARGET = "MailMessageBean";

    public static final String REPORT_LOG_MAIL_ENQUEUE = "Enqueueing Mail.";
    public static final String REPORT_LOG_MAIL_SENDING = "Sending Mail.";
    public static final String REPORT_LOG_MAIL_SENT = "Mail sent.";
    public static final String REPORT_LOG_MAIL_ERROR = "Error sending Mail";

    @Inject
    LoggingService log;
    
    @Inject
    MailService mailService;

    @Inject 
    EventBus eventBus;

    @Inject
    Vertx vertx;

    /**
     * consumes MailMessages published by the EventBus and sends them using the
     * MailService
     *
     * @param mailMessage the mail message to send
     */
    @ConsumeEvent(value = EVENT_BUS_TARGET, blocking = true)
    public void onMessage(MailMessage mailMessage) {

        File attachment = null;

        // check if a attachment shall be appended
        if (mailMessage.getFileName() != null) {

            attachment = new File(mailMessage.getFileName());
        }

        try {

            // try to send the Mail
            log.log(mailMessage.getToken(), REPORT_LOG_MAIL_SENDING);

            mailService.sendMail(mailMessage.getMailFrom(), mailMessage.getRecipientTo(),
                    mailMessage.getRecipientCC(), mailMessage.getRecipientBCC(),
                    mailMessage.getSubject(), mailMessage.getText(),
                    mailMessage.getDisplayedFileName(), attachment);

            log.log(mailMessage.getToken(), REPORT_LOG_MAIL_SENT);

            // delete temporary attachment file
            if (attachment != null) {
                // The attachment is deleted after a successful send. On failure it is kept so a
                // retry can still attach it; after the final failure it is deleted too.
                attachment.delete();
            }

            // log exception and crosscheck if Mail shall be sent again
        } catch (Exception e) {

            log.log(mailMessage.getToken(), e.getMessage());

            // The try count is checked before it is incremented, so counts 0 to 4 retry; with a
            // starting count of 0 that gives up to six attempts in total. A null try count throws
            // NullPointerException here, inside the catch block.
            if (mailMessage.getTryCount().intValue() < 5) {

                // republish the message on the event bus after a random delay
                mailMessage.setTryCount(mailMessage.getTryCount() + 1); 
                
                // Random delay between 60 and 120 seconds, e.g. a random value of 0.5 gives 90000
                // ms. This spreads retries out instead of repeating them in lockstep.
                long delay = (long) (60000 + Math.random() * 60000);

                // publish delivers to every consumer of this address, not just one; the same
                // mutated message object is resent.
                vertx.setTimer(delay, timerId -> eventBus.publish(EVENT_BUS_TARGET, mailMessage));

            } else {

                // send error message and finish
                log.log(mailMessage.getToken(), e);
                log.log(mailMessage.getToken(), REPORT_LOG_MAIL_ERROR);
                if (attachment != null) {
                    attachment.delete();
                }
            }
        }
    }
}
