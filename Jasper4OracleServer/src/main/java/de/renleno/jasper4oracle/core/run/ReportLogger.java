/*
 * Receives a report run's progress as text, run states, a state with text, or errors; every call
 * may fail with CallbackCallException, which ReportRun handles.
 */
package de.renleno.jasper4oracle.core.run;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.publicapi.def.ReportRunState;

public interface ReportLogger {
	void log(String content) throws CallbackCallException;
	void log(ReportRunState runState) throws CallbackCallException;
	void log(ReportRunState runState, String content) throws CallbackCallException;
	void log(Throwable t) throws CallbackCallException;
}
