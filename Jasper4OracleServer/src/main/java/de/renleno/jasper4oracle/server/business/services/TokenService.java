/*
 * Manages TokenInformation rows identified by a random UUID string. It creates them with an
 * opening log message, looks them up, marks them invalid, merges changes, and bulk-deletes stale
 * ones together with their messages. Each public method is @Transactional and works through the
 * injected em.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.publicapi.def.ReportRunState;
import de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.logging.Logger;

import javax.enterprise.context.ApplicationScoped;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;
import javax.transaction.Transactional;

@ApplicationScoped
public class TokenService {

	private Logger log = Logger.getLogger(TokenService.class.getCanonicalName());
	
	@PersistenceContext
	EntityManager em;
	
	@Transactional
	public String createToken(TokenInformation params) {
		
		String token = genNewToken();
		// check if token is already present
		TokenInformation alreadyPresentEntity = em.find(TokenInformation.class, token);
		// Each retry draws a new random UUID, and params is only changed once an unused one is
		// found.
		if(alreadyPresentEntity != null) return createToken(params); // re-call the token generation
		params.setToken(token);
		// A new token starts valid, stamped now and in state CREATED; cleanupReportTokens later
		// compares that lastUpdate stamp against its cutoff.
		params.setValid(true);
		params.setLastUpdate(LocalDateTime.now());
		params.setState(ReportRunState.CREATED);
		ReportEvocationLogMessage msg = new ReportEvocationLogMessage("Token created.");
		params.addMessages(msg);
		// Both rows are written in this one transaction, so they commit or roll back together.
		em.persist(params);
		em.persist(msg);
		return token;
	}

	private String genNewToken() {
		return UUID.randomUUID().toString();
	}
	
	@Transactional
	public Optional<TokenInformation> getReportsParameterForToken(String token) {
		// An unknown token yields an empty Optional rather than null.
		return Optional.ofNullable(em.find(TokenInformation.class, token));
	}

	@Transactional
	public List<TokenInformation> getAllReportsParameter() {
		TypedQuery<TokenInformation> nq = em.createNamedQuery(TokenInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS, TokenInformation.class);
		return nq.getResultList();
	}
	
	/**
	 * Get a list of all reports by report names
	 * @param reportName
	 * @return the list must not be {@code null}
	 */
	@Transactional
	public List<TokenInformation> getReportsParameterForReportName(String reportName) {
		TypedQuery<TokenInformation> nq = em.createNamedQuery(
				TokenInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS_FOR_REPORT_NAME,
				TokenInformation.class);
		nq.setParameter(TokenInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS_FOR_REPORT_NAME_PARAM_REPORT_NAME, reportName);
		return nq.getResultList();
	}

	@Transactional
	public void invalidateReportToken(TokenInformation token) {
		token.setValid(false);
		token.setLastUpdate(LocalDateTime.now());
		// merge copies the changed state into the managed entity; flush writes it now instead of
		// at commit, so a database error surfaces in this call.
		em.merge(token);
		em.flush();
	}

	@Transactional
	public void cleanupReportTokens(LocalDateTime cutOff) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		
		// Messages are deleted first because the subquery finds them by joining their token; once
		// those tokens are deleted, that join would match nothing.
		CriteriaDelete<ReportEvocationLogMessage> deleteMsgs = cb.createCriteriaDelete(ReportEvocationLogMessage.class);
		Root<ReportEvocationLogMessage> root = deleteMsgs.from(ReportEvocationLogMessage.class);
		
		//  delete criteria to find all messages of tokens last updated at or before the cutoff time
		Subquery<ReportEvocationLogMessage> sq = deleteMsgs.subquery(ReportEvocationLogMessage.class);
		Root<ReportEvocationLogMessage> sq_logMsg = sq.from(ReportEvocationLogMessage.class);
		Join<ReportEvocationLogMessage,TokenInformation> sq_joinTokeninfo = sq_logMsg.join("reportRunInformation");
		sq.select(sq_logMsg);
		// The comparison is inclusive: a token whose lastUpdate equals cutOff is removed too.
		sq.where(cb.lessThanOrEqualTo(sq_joinTokeninfo.get("lastUpdate"), cutOff));
		deleteMsgs.where(root.in(sq));
		// Bulk deletes go straight to the database and do not update entities already loaded in
		// this persistence context.
		int deleteCount = em.createQuery(deleteMsgs).executeUpdate();
		log.info("Deleted " + deleteCount + " old report token messages");
		
		CriteriaDelete<TokenInformation> deleteTokenInfos = cb.createCriteriaDelete(TokenInformation.class);
		Root<TokenInformation> tokenInfo = deleteTokenInfos.from(TokenInformation.class);
		// This uses the same inclusive condition as the message subquery, so it targets the tokens
		// whose messages were just deleted.
		deleteTokenInfos.where(cb.lessThanOrEqualTo(tokenInfo.get("lastUpdate"), cutOff));
		deleteCount = em.createQuery(deleteTokenInfos).executeUpdate();
		log.info("Deleted " + deleteCount + " old report tokens");
	}
	
	@Transactional
	public void updateTokenInfo(TokenInformation tokenInfo) {
		// The merged, managed copy is not returned; callers keep using the object they passed in.
		em.merge(tokenInfo);
	}
}
