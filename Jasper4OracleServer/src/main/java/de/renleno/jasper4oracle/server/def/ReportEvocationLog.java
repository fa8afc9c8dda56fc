/*
 * Wraps the messages logged under one report token and derives three status flags from how many
 * messages there are and what they say. The flags are computed once in the constructor and read
 * through the getters.
 */
package de.renleno.jasper4oracle.server.def;

import java.util.Collections;
import java.util.List;

/**
 * this class combines all log messages for a given report evocation token
 *
 */
public class ReportEvocationLog {
	// fields
	public final String token;
	public final String reportName;
	public final List<ReportEvocationLogMessage> messages;
	public final boolean hasBeenStarted;
	public final boolean isComplete;
	public final boolean hasErrorOccurred;

	public ReportEvocationLog(final String token, final String reportName, final List<ReportEvocationLogMessage> messages) {
		this.token = token;
		this.reportName = reportName;
		// Passing null fails here with a NullPointerException.
		this.messages = Collections.unmodifiableList(messages);
		// calculate status deducing from list of messages
		switch(this.messages.size()) {
		case 1:
			// created, not yet started
			this.hasBeenStarted = false;
			this.isComplete = false;
			this.hasErrorOccurred = false;
			break;
		case 2:
			// running
			this.hasBeenStarted = true;
			this.isComplete = false;
			this.hasErrorOccurred = false;
			break;
		case 3:
			// either finished successfully or failed
			this.hasBeenStarted = true;
			// For example, a second message "Report generation started." and a third "Report
			// generation ended." mean success; any other texts mean failure.
			if("Report generation started.".equals(this.messages.get(1).message) && "Report generation ended.".equals(this.messages.get(2).message)) {
				// successfull
				this.isComplete = true;
				this.hasErrorOccurred = false;
			} else {
				this.isComplete = false;
				this.hasErrorOccurred = true;
			}
			break;
		default:
			// error
			this.hasBeenStarted = true;
			this.hasErrorOccurred = true;
			// Four or more messages always set the error flag, yet the run still counts as
			// complete when the last message is the end text.
			if("Report generation ended.".equals(this.messages.get(this.messages.size()-1).message)) {
				this.isComplete = true;
			} else {
				this.isComplete = false;
			}
			break;
		}

	}

	public String getToken() {
		return token;
	}

	public String getReportName() {
		return reportName;
	}

	public List<ReportEvocationLogMessage> getMessages() {
		return messages;
	}

	public boolean isComplete() {
		return isComplete;
	}

	public boolean isHasErrorOccurred() {
		return hasErrorOccurred;
	}

	public boolean hasBeenStarted() {
		return hasBeenStarted;
	}
}
