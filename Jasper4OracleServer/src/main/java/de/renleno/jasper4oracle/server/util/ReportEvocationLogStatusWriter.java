/*
 * Maps a report evocation log to one of four status labels, checked in priority order.
 */
package de.renleno.jasper4oracle.server.util;

import de.renleno.jasper4oracle.server.def.ReportEvocationLog;

public interface ReportEvocationLogStatusWriter {
	
	static final String ERROR = "ERROR";
	static final String DONE = "DONE";
	static final String TO_BE_STARTED = "To be started";
	static final String ONGOING = "ONGOING";
	
	/**
	 * An error outranks completion; a log with no error, not complete and not started reads as "To
	 * be started".
	 */
	default String getStatus(ReportEvocationLog log) {
		if(log.isHasErrorOccurred()) {
			return ERROR;
		} else if(log.isComplete()) {
			return DONE;
		} else if(!log.hasBeenStarted()) {
			return TO_BE_STARTED;
		} else {
			return ONGOING;
		}
	}
}
