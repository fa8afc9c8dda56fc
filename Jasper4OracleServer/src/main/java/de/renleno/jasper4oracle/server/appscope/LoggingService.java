/*
 * Stores report log messages in the REPORT_LOGGING_ENTRY table and reads them back grouped per
 * token. initTables has the base class create the table if it is absent, and afterConnectionInit
 * prepares each statement once and keeps the int handles in fields. The log, query and cleanup
 * methods hand those handles back to the base class, so afterConnectionInit must have run before
 * they are called. Every query orders rows by token so that
 * extractReportEvocationLogsFromResultSetPerToken can build one ReportEvocationLog per token in a
 * single pass. SQL failures are printed and swallowed, and callers get an empty map or null
 * instead.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.server.def.ReportEvocationLog;
import de.renleno.jasper4oracle.server.def.ReportEvocationLogMessage;
import de.renleno.jasper4oracle.server.util.AbstractDatabaseBean;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.ejb.ConcurrencyManagement;
import javax.ejb.ConcurrencyManagementType;
import javax.ejb.Singleton;
import javax.ejb.Startup;

/**
 * One instance is created at startup, and the container applies no locking, so concurrent callers
 * share the same prepared statement handles.
 */
@Singleton
@Startup
@ConcurrencyManagement(ConcurrencyManagementType.BEAN)
public class LoggingService extends AbstractDatabaseBean {

	/**
	 * The id auto-increments and log_time may not be null; the insert below fills log_time itself.
	 */
	private static final String TABLE_DEF_REPORT_LOGGING_ENTRY = "REPORT_LOGGING_ENTRY(" + "id number primary key auto_increment, "
			+ "token             varchar2(36), " + "report_name       varchar2(255), "
			+ "log_time          timestamp          NOT NULL," + "log_message       varchar2(20048)     NOT NULL );";

	/**
	 * Handle for the insert; log_time comes from the database's sysdate, not from the caller.
	 */
	private int createNewLogMsgStmnd;
	private static final String CREATE_NEW_LOG_MSG = "INSERT INTO REPORT_LOGGING_ENTRY(token,report_name,log_message,log_time) values(?,?,?, sysdate);";

	private int deleteAllOldLogsMsgs;
	/**
	 * Deletion is inclusive: a row stamped exactly at the cut-off is removed too.
	 */
	private static final String DELETE_OLD_LOG_MSGS = "DELETE FROM REPORT_LOGGING_ENTRY WHERE log_time <= ?;";

	private int getAllLogsStmnd;
	private static final String GET_ALL_LOGS = "select token, report_name, log_time, log_message  from REPORT_LOGGING_ENTRY "
			+ "order by token, report_name, log_time;";

	private int getLogsForTokenStmnt;
	private static final String GET_LOGS_FOR_TOKEN = "select token, report_name, log_time, log_message " + "from REPORT_LOGGING_ENTRY where token = ? "
			+ "order by token, report_name, log_time;";

	private int getLogsForReportStmnd;
	private static final String GET_LOGS_FOR_REPORT = "select token, report_name, log_time, log_message  from REPORT_LOGGING_ENTRY "
			+ "where report_name = ? order by token, report_name, log_time;";
	
	private int getLogsForTimeIntervalStmnd;
	/**
	 * Ordered by token like the other queries, so the rows of one token are adjacent for the
	 * grouping.
	 */
	private static final String GET_LOGS_FOR_TIME_INTERVAL = 
			  "select token, report_name, log_time, log_message  from REPORT_LOGGING_ENTRY where log_time between ? and ?"
			+ " order by token, report_name, log_time;";
	

	public LoggingService() {
		super();
	}

	@Override
	protected void initTables() {
		super.createTableWhenNotExists(TABLE_DEF_REPORT_LOGGING_ENTRY);
	}

	@Override
	protected void afterConnectionInit() {
		// If one prepare fails, the statements after it in this block are not prepared and their
		// handle fields stay unset.
		try {
			createNewLogMsgStmnd = super.createPreparedStatement(CREATE_NEW_LOG_MSG);
			getLogsForTokenStmnt = super.createPreparedStatement(GET_LOGS_FOR_TOKEN);
			getAllLogsStmnd = super.createPreparedStatement(GET_ALL_LOGS);
			getLogsForReportStmnd = super.createPreparedStatement(GET_LOGS_FOR_REPORT);
			deleteAllOldLogsMsgs = super.createPreparedStatement(DELETE_OLD_LOG_MSGS);
			getLogsForTimeIntervalStmnd = super.createPreparedStatement(GET_LOGS_FOR_TIME_INTERVAL);
		} catch (final SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void beforeConnectionDestroy() {
	}

	public void log(final String token, final String reportName, final String logMsg) {
		try {
			super.executePreparedUpdate(createNewLogMsgStmnd, token, reportName, logMsg);
		} catch (final SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each exception in the chain becomes its own row. Since printStackTrace already writes the
	 * "Caused by" sections, a cause's trace appears both in its parent's row and in its own row.
	 */
	public void log(final String token, final String reportName, final Throwable loggedExc) {
		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw);
		loggedExc.printStackTrace(pw);
		final String loggedExcToString = sw.toString();
		try {
			super.executePreparedUpdate(createNewLogMsgStmnd, token, reportName, loggedExcToString);
			final Throwable loggedExcCause = loggedExc.getCause();
			// The check stops recursion only for an exception that is its own cause, and a failed
			// insert ends the chain early.
			if (loggedExcCause != null && loggedExcCause != loggedExc) {
				log(token, reportName, loggedExcCause);
			}
		} catch (final SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Both bounds are inclusive because the query uses between, and they are read as local
	 * date-times.
	 */
	public Map<String, ReportEvocationLog> getLogMessagesForTimeInterval(final LocalDateTime fromDate, final LocalDateTime toDate) {
		Timestamp fromDateSql = Timestamp.valueOf(fromDate);
		Timestamp toDateSql = Timestamp.valueOf(toDate);

		try (ResultSet rs = super.executePreparedQuery(getLogsForTimeIntervalStmnd, fromDateSql, toDateSql)) {
			return extractReportEvocationLogsFromResultSetPerToken(rs);
		} catch (final SQLException e) {
			e.printStackTrace();
			return Collections.emptyMap();
		}
	}

	/**
	 * Null means either that the query failed or that no group was built for this token.
	 */
	public ReportEvocationLog getLogMessagesForToken(final String token) {
		try (ResultSet rs = super.executePreparedQuery(getLogsForTokenStmnt, token)) {
			HashMap<String, ReportEvocationLog> logs = extractReportEvocationLogsFromResultSetPerToken(rs);
			return logs.get(token);
		} catch (final SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Map<String, ReportEvocationLog> getLogMessagesForReport(final String reportName) {
		try (ResultSet rs = super.executePreparedQuery(getLogsForReportStmnd, reportName)) {
			return extractReportEvocationLogsFromResultSetPerToken(rs);
		} catch (final SQLException e) {
			e.printStackTrace();
			return Collections.emptyMap();
		}
	}

	public Map<String, ReportEvocationLog> getLogMessagesForAllTokens() {
		try (ResultSet rs = super.executePreparedQuery(getAllLogsStmnd)) {
			return extractReportEvocationLogsFromResultSetPerToken(rs);
		} catch (final SQLException e) {
			e.printStackTrace();
			return Collections.emptyMap();
		}
	}

	/**
	 * Relies on rows arriving sorted by token. For example, rows (A,r1,t1),(A,r1,t2),(B,r2,t3)
	 * flush A with two messages when B's row appears, and the final flush adds B with one message.
	 * Each group keeps the report name of its last row.
	 */
	private HashMap<String, ReportEvocationLog> extractReportEvocationLogsFromResultSetPerToken(final ResultSet rs) throws SQLException {
		final HashMap<String, ReportEvocationLog> logs = new HashMap<>();
		String lastToken = null;
		String lastReportName = null;
		LinkedList<ReportEvocationLogMessage> messages = new LinkedList<>();
		while (rs.next()) {
			final String token = rs.getString(1);
			final String reportName = rs.getString(2);
			final Timestamp log_time = rs.getTimestamp(3);
			final String logMsg = rs.getString(4);
			// A group whose last report name is null is not listed, as in the final flush below,
			// and its messages are not carried into the next token's group.
			if (!token.equals(lastToken) && lastToken != null) {
				if (lastReportName != null) {
					logs.put(lastToken, new ReportEvocationLog(lastToken, lastReportName, messages));
				}
				messages = new LinkedList<>();
			}
			lastToken = token;
			lastReportName = reportName;
			// The message time is stored as epoch milliseconds.
			messages.add(new ReportEvocationLogMessage(log_time.getTime(), logMsg));
		}
		// With no rows, lastToken stays null and the method returns an empty map.
		if (lastToken != null && lastReportName != null) {
			logs.put(lastToken, new ReportEvocationLog(lastToken, lastReportName, messages));
		}
		return logs;
	}
	
	/**
	 * Removes every row whose log_time is at or before cutOff.
	 */
	public void cleanupLogEntries(final Date cutOff) {
		try {
			super.executePreparedUpdate(deleteAllOldLogsMsgs, cutOff);
		} catch (final SQLException e) {
			e.printStackTrace();
		}
	}
}
