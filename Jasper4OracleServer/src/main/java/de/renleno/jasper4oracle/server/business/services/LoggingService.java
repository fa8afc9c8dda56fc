/*
 * Stores log lines as ReportEvocationLogMessage rows tied to a TokenInformation, and reads them
 * back grouped by token. The String-token overloads turn the token into an entity reference, and
 * the Throwable overloads turn an exception into stack-trace text; both paths end in
 * log(TokenInformation, String), which creates and persists the message.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.transaction.Transactional;
import javax.transaction.Transactional.TxType;

@Singleton
public class LoggingService {

	@PersistenceContext
	EntityManager em;
	
    /**
     * REQUIRES_NEW runs the write in its own transaction, so the entry is committed even if the
     * caller's transaction rolls back.
     */
    @Transactional(TxType.REQUIRES_NEW)
	public void log(String token, String logMsg) {
        // getReference avoids a select, so whether the token exists is not checked here.
        TokenInformation ref = em.getReference(TokenInformation.class, token);
        // This call dispatches to the overriding subclass when there is one, so it passes through
        // that subclass's interceptors.
        log(ref, logMsg);
    }
    
    @Transactional
	public void log(TokenInformation reportRunInfo, String logMsg) {
        ReportEvocationLogMessage msg = new ReportEvocationLogMessage(logMsg);
        reportRunInfo.addMessages(msg);
        em.persist(msg);
    }
    
    @Transactional(TxType.REQUIRES_NEW)
	public void log(String token, Throwable loggedExc) {
        TokenInformation ref = em.getReference(TokenInformation.class, token);
        log(ref, loggedExc);
    }
    
    @Transactional(TxType.REQUIRES_NEW)
	public void log(TokenInformation reportRunInfo, Throwable loggedExc) {
    	StringWriter sw = new StringWriter();
    	PrintWriter pw = new PrintWriter(sw);
    	loggedExc.printStackTrace(pw);
    	String loggedExcToString = sw.toString();
    	log(reportRunInfo, loggedExcToString);
    	Throwable loggedExcCause = loggedExc.getCause();
    	// Each cause level yields its own message: an exception A caused by B, with no further
    	// cause, logs A's full trace and then B's.
    	if(loggedExcCause != null && loggedExcCause != loggedExc) log(reportRunInfo, loggedExcCause);
    }
    
    /**
     * Messages are grouped by their token in query order; tokens without messages in the interval
     * get no key, and an empty result gives an empty map.
     */
    public Map<TokenInformation,List<ReportEvocationLogMessage>> getLogMessagesForTimeInterval(LocalDateTime fromDate, LocalDateTime toDate) {
    	TypedQuery<ReportEvocationLogMessage> nq = em.createNamedQuery(ReportEvocationLogMessage.NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL, ReportEvocationLogMessage.class);
    	nq.setParameter(ReportEvocationLogMessage.NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL_PARAM_FROM, fromDate);
    	nq.setParameter(ReportEvocationLogMessage.NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL_PARAM_TO, toDate);
    	Map<TokenInformation,List<ReportEvocationLogMessage>> mappedMsgs = new HashMap<>();
    	List<ReportEvocationLogMessage> results = nq.getResultList();
    	for(ReportEvocationLogMessage msg : results) {
    		TokenInformation rri = msg.getReportRunInformation();
    		if(!mappedMsgs.containsKey(rri)) mappedMsgs.put(rri, new ArrayList<>());
    		mappedMsgs.get(rri).add(msg);
    	}
    	return mappedMsgs;
    }
}
