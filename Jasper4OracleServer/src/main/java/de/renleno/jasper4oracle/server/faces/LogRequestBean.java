/*
 * Gives a view request access to the logged report evocations keyed by token, along with their
 * report parameters. It also provides display helpers for timestamps and message text. The full
 * log map is fetched from the logging service once per request and then reused by every lookup in
 * that request.
 */
package de.renleno.jasper4oracle.server.faces;

import de.renleno.jasper4oracle.core.def.ReportEvokeParameters;
import de.renleno.jasper4oracle.server.appscope.ConfigBean;
import de.renleno.jasper4oracle.server.appscope.LoggingService;
import de.renleno.jasper4oracle.server.appscope.TokenService;
import de.renleno.jasper4oracle.server.def.ReportEvocationLog;
import de.renleno.jasper4oracle.server.util.ReportEvocationLogStatusWriter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;
import javax.inject.Inject;

@ManagedBean(name = "RequestLogBean")
@RequestScoped
public class LogRequestBean implements Serializable, ReportEvocationLogStatusWriter {
	private static final long serialVersionUID = 1L;

	@Inject
	private LoggingService reportLoggingBean;

	@Inject
	private TokenService tokenBean;

	@Inject
	private ConfigBean configBean;

	private Map<String, ReportEvocationLog> logMessagesForAllTokens;

	/**
	 * The map is fetched lazily on first use and cached in the field for the rest of this
	 * request-scoped instance.
	 */
	public Map<String, ReportEvocationLog> getLogMessagesForAllTokens() {
		if (logMessagesForAllTokens == null) {
			logMessagesForAllTokens = reportLoggingBean.getLogMessagesForAllTokens();
		}
		return logMessagesForAllTokens;
	}

	public Set<String> getAllTokens() {
		return this.getLogMessagesForAllTokens().keySet();
	}

	/**
	 * Map.get returns null for a token that has no entry.
	 */
	public ReportEvocationLog getLogForToken(String token) {
		Map<String, ReportEvocationLog> logs = this.getLogMessagesForAllTokens();
		ReportEvocationLog log = logs.get(token);
		return log;
	}

	public ReportEvokeParameters getReportParameters(String token) {
		return this.tokenBean.getReportsParameterForToken(token);
	}

	public String getFormattedTimestamp(long timestamp) {
		// A new formatter is built on each call from the configured pattern, so no
		// SimpleDateFormat instance is shared between calls.
		return new SimpleDateFormat(configBean.getDisplayDateFormat()).format(new Date(timestamp));
	}

	/**
	 * Markup characters are escaped, then line breaks are converted.
	 */
	public String getFormattedMessage(String msg) {
		// The ampersand is replaced first so the entities added afterwards are not escaped again.
		// For example, "a<b\nc" becomes "a&lt;b<br>c".
		return msg.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("\n", "<br>");
	}

}
