/*
 * Builds a JavaMail session from four optional SMTP settings and sends HTML mails with at most one
 * file attachment. The container calls init after injecting the config fields; init either stores
 * a session or leaves it null and records a reason text. Every sendMail call first checks that
 * session and throws IllegalStateException carrying the reason when setup failed. The six-argument
 * sendMail delegates to the eight-argument one with no attachment.
 */
package de.renleno.jasper4oracle.server.appscope;

import java.io.File;
import java.util.Optional;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@ApplicationScoped
public class MailService {

	/**
	 * Null whenever init found a missing setting; in that case initExceptionReason names the
	 * setting.
	 */
	private Session mailingSession;
	private String initExceptionReason;

	@ConfigProperty(name = "de.renleno.jasper4oracle.smtp.host")
	Optional<String> mailSmtpHost;
	@ConfigProperty(name = "de.renleno.jasper4oracle.smtp.port")
	Optional<String> mailSmtpPort;
	@ConfigProperty(name = "de.renleno.jasper4oracle.smtp.user")
	Optional<String> mailSmtpUser;
	@ConfigProperty(name = "de.renleno.jasper4oracle.smtp.password")
	Optional<String> mailSmtpPw;

	@PostConstruct
	void init() {
		// System properties act only as defaults, so the SMTP keys set below override any system
		// property with the same name.
		Properties p = new Properties(System.getProperties());
		p.setProperty("mail.transport.protocol", "smtp");

		// Host and port must both be non-empty; an absent value and an empty string are treated
		// alike and stop setup before any session exists.
		if (mailSmtpHost.isEmpty() || mailSmtpHost.get().equals("")) {
			mailingSession = null;
			initExceptionReason = "ConfigParameter \"MAIL_SMTP_HOST\" is null or empty.";
			return;
		} else if (mailSmtpPort.isEmpty() || mailSmtpPort.get().equals("")) {
			mailingSession = null;
			initExceptionReason = "ConfigParameter \"MAIL_SMTP_PORT\" is null or empty.";
			return;
		} else {
			p.put("mail.smtp.host", mailSmtpHost.get());
			p.put("mail.smtp.port", mailSmtpPort.get());
			// With neither user nor password configured, the session sends without authentication;
			// configuring only one of them, or either as empty text, fails below.
			if (mailSmtpUser.isEmpty() && mailSmtpPw.isEmpty()) {
				p.put("mail.smtp.auth", "false");
				mailingSession = Session.getInstance(p);
			} else {
				if (mailSmtpUser.isEmpty() || mailSmtpUser.get().equals("")) {
					mailingSession = null;
					initExceptionReason = "ConfigParameter \"MAIL_SMTP_USER\" is null or empty.";
					return;
				} else if (mailSmtpPw.isEmpty() || mailSmtpPw.get().equals("")) {
					mailingSession = null;
					initExceptionReason = "ConfigParameter \"MAIL_SMTP_PW\" is null or empty.";
					return;
				} else {
					p.put("mail.smtp.auth", "true");
					// The authenticator reads the two fields when the server asks for credentials,
					// not when the session is built.
					mailingSession = Session.getInstance(p, new Authenticator() {
						@Override
						protected PasswordAuthentication getPasswordAuthentication() {
							return new PasswordAuthentication(mailSmtpUser.get(), mailSmtpPw.get());
						}
					});
				}
			}
		}
	}

	/**
	 * Called first by sendMail, so no message is ever built against a null session.
	 */
	private void validateSession() throws IllegalArgumentException {
		if (mailingSession == null) {
			throw new IllegalStateException("MailingService not instantiated. " + initExceptionReason);
		}
	}

	public boolean sendMail(String mailFrom, String recipientTo, String recipientCC, String recipientBCC,
			String subject, String text) throws MessagingException, IllegalStateException {
		return sendMail(mailFrom, recipientTo, recipientCC, recipientBCC, subject, text, null, null);
	}

	public boolean sendMail(String mailFrom, String recipientTo, String recipientCC, String recipientBCC,
			String subject, String text, String displayedFileName, File file)
			throws MessagingException, IllegalStateException {

		validateSession();

		// Each recipient list is a comma-separated string and must not be null; "a,,b" splits into
		// three entries and the empty middle one is skipped below, while an empty string yields
		// one empty entry, so no recipient of that kind is added.
		String[] to = recipientTo.split(",");
		String[] cc = recipientCC.split(",");
		String[] bcc = recipientBCC.split(",");

		Message mess = new MimeMessage(mailingSession);
		mess.setFrom(new InternetAddress(mailFrom));
		for (int i = 0; i < to.length; i++) {
			if (to[i] != null && !to[i].equals(""))
				mess.addRecipient(Message.RecipientType.TO, new InternetAddress(to[i]));
		}
		for (int i = 0; i < cc.length; i++) {
			if (cc[i] != null && !cc[i].equals(""))
				mess.addRecipient(Message.RecipientType.CC, new InternetAddress(cc[i]));
		}
		for (int i = 0; i < bcc.length; i++) {
			if (bcc[i] != null && !bcc[i].equals(""))
				mess.addRecipient(Message.RecipientType.BCC, new InternetAddress(bcc[i]));
		}

		Multipart multipart = new MimeMultipart();
		BodyPart messageBodyPart = new MimeBodyPart();

		// Format text and set content as html
		String htmlText = text.replaceAll("(\r\n|\n\r|\n|\r)", "<br />");

		// The text is sent as UTF-8 HTML after each line break has become <br />; because \r\n is
		// matched before \n, "a\r\nb" gives one break, not two.
		messageBodyPart.setContent(htmlText, "text/html; charset=utf-8");
		multipart.addBodyPart(messageBodyPart);

		// Without a file only the HTML part is sent, and displayedFileName is ignored.
		if (file != null) {
			messageBodyPart = new MimeBodyPart();
			DataSource source = new FileDataSource(file);
			messageBodyPart.setDataHandler(new DataHandler(source));
			messageBodyPart.setFileName(displayedFileName);
			multipart.addBodyPart(messageBodyPart);
		}

		mess.setContent(multipart);
		mess.setSubject(subject);
		// Transport.send connects using the message's session settings; delivery errors surface as
		// MessagingException, so true is the only value ever returned.
		Transport.send(mess);

		return true;

	}

}
