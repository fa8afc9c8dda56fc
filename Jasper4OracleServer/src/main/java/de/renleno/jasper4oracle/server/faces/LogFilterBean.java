/*
 * Holds a per-session time window used to choose which report-evocation tokens a log view shows,
 * plus the token picked for detail display. filterTokens maps each token to the timestamp of its
 * first log message, keeps those inside the window and returns them newest first. The window
 * starts centred on the moment the session bean is created and can be replaced through the
 * setters.
 */
package de.renleno.jasper4oracle.server.faces;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.inject.Inject;

@ManagedBean(name = "SessionLogBean")
@SessionScoped
public class LogFilterBean implements Serializable {

	/**
	 * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
	 */
	static final private long FILTER_START_RELATIVE_DATE = 7L * 24 * 60 * 60 * 1000; // 7 days
	private static final long serialVersionUID = 1L;

	@Inject
	LogRequestBean managedRequestLogBean;

	private Date filterTimeFrom;
	private Date filterTimeTo;
	private String detailToken;

	public LogFilterBean() {
		long now = System.currentTimeMillis();
		// Both bounds are offset from the same instant, so the window spans fourteen days. For
		// example, creation at day 10 gives day 3 to day 17.
		filterTimeTo = new Date(now + FILTER_START_RELATIVE_DATE);
		filterTimeFrom = new Date(now - FILTER_START_RELATIVE_DATE);
	}

	public void setDetailToken(String token) {
		this.detailToken = token;
	}

	public String getDetailToken() {
		return detailToken;
	}

	public Date getFilterTimeFrom() {
		return filterTimeFrom;
	}

	public void setFilterTimeFrom(Date filterTimeFrom) {
		this.filterTimeFrom = filterTimeFrom;
	}

	public Date getFilterTimeTo() {
		return filterTimeTo;
	}

	public void setFilterTimeTo(Date filterTimeTo) {
		this.filterTimeTo = filterTimeTo;
	}

	/**
	 * Each token's log must contain at least one message, because get(0) supplies its timestamp.
	 * The set's keys are unique, so toMap sees no duplicate keys. The sort compares e2 to e1, so
	 * larger (newer) timestamps come first.
	 */
	public List<String> filterTokens(LogRequestBean managedRequestLogBean, Set<String> allTokens) {
		List<String> atReturn = allTokens.stream()
				.collect(Collectors.toMap(t -> t, t -> managedRequestLogBean.getLogForToken(t).messages.get(0).timestamp)).entrySet().stream()
				.filter(e -> applyFilter(e.getValue())).sorted((e1, e2) -> Long.compare(e2.getValue(), e1.getValue())).map(e -> e.getKey())
				.collect(Collectors.toList());

		return atReturn;
	}

	/**
	 * A null bound leaves that side open. Both bounds are inclusive, since only strictly earlier
	 * or later timestamps are rejected.
	 */
	private boolean applyFilter(long timeStamp) {
		if (filterTimeFrom != null && timeStamp < filterTimeFrom.getTime()) {
			return false;
		}

		if (filterTimeTo != null && timeStamp > filterTimeTo.getTime()) {
			return false;
		}
		return true;
	}

}
