/*
 * Persistent log message tied to a report run, stored in table J4O_LOG_MESSAGE. It holds a
 * timestamp, a large text body, and a lazily loaded link to TokenInformation through the token
 * column. Every field access goes through a $$_hibernate_read_ or $$_hibernate_write_ method,
 * which defers to the PersistentAttributeInterceptor when one is set; on writes it also records
 * the attribute name in a dirty tracker created on the first change. A named query selects the
 * messages whose timestamp lies between two bound parameters.
 */
package de.renleno.jasper4oracle.server.entity;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * JPA/Hibernate entity holding a log message belonging to a report evocation.
 */
@Entity
@Table(name="J4O_LOG_MESSAGE")
@NamedQueries({
	// BETWEEN includes both ends, so with from at 10:00 and to at 11:00 a message stamped exactly
	// 11:00 is returned. Bind the parameters under the names held in the two PARAM constants.
	@NamedQuery(name = ReportEvocationLogMessage.NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL, query = "select e from ReportEvocationLogMessage e where timestamp between :" + ReportEvocationLogMessage.NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL_PARAM_FROM + " and :" + ReportEvocationLogMessage.NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL_PARAM_TO + " "),
})

public class ReportEvocationLogMessage implements Serializable, ManagedEntity, PersistentAttributeInterceptable,
		SelfDirtinessTracker {
	private static final long serialVersionUID = 4617790811975690966L;

	// The same constant names the query in the annotation and at each call site, so the two cannot
	// drift apart.
	public static final String NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL = "de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage.NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL";

	public static final String NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL_PARAM_FROM = "from";

	public static final String NQ_SELECT_LOG_MESSAGES_FOR_TIME_INTERVAL_PARAM_TO = "to";

	// A primitive, so it reads 0 until the provider assigns the generated key. Its writer records
	// no dirty change.
	@Id
	@GeneratedValue
	private long id;

	// The association owns the token column. Because the token field below maps the same column
	// with insertable and updatable set to false, the value stored comes from the associated
	// TokenInformation.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "token")
	private TokenInformation reportRunInformation;

	// A read-only mirror of the join column, so the token can be read without loading the lazy
	// association.
	@Column(name = "token", insertable = false, updatable = false)
	private String token;
	
	private LocalDateTime timestamp;

	// @Lob maps the text to a large-object column, so message length is not bounded by an ordinary
	// string column.
	@Lob
	private String message;

	// State used by Hibernate bytecode enhancement.
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;

	// Links to neighbouring managed entities, set by the persistence context. They are both
	// transient and @Transient, so they are neither serialized nor persisted.
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;

	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;

	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

	// Null until trackChange or suspendDirtyTracking first runs; a null tracker means no change
	// has been recorded.
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	/**
	 * No-argument constructor.
	 */
	public ReportEvocationLogMessage() {
	}

	/**
	 * Constructor setting the timestamp automatically.
	 * @param message the message to log.
	 */
	public ReportEvocationLogMessage(final String message) {
		// Stamps the message with the current time from the system clock in the default zone, then
		// uses the two-argument constructor so dirty tracking applies the same way.
		this(LocalDateTime.now(), message);
	}

	/**
	 * Constructor setting timestamp and message.
	 * @param timestamp Point in time of record of thes message.
	 * @param message The message itself.
	 */
	public ReportEvocationLogMessage(final LocalDateTime timestamp, final String message) {

		// These go through the write accessors, so new ReportEvocationLogMessage(t, "done") leaves
		// the tracker holding timestamp and message. A null argument equals the null field and is
		// not recorded.
		$$_hibernate_write_timestamp(timestamp);
		$$_hibernate_write_message(message);
	}

	/**
	 * Return the ID of this object in the database.
	 * @return The ID of this object in the database.
	 */
	public long getId() {
		return $$_hibernate_read_id();
	}

	/**
	 * Return the TokenInformation.
	 * @return The TokenInformation.
	 */
	public TokenInformation getReportRunInformation() {
		// Reading through the accessor lets an installed interceptor supply the lazily fetched
		// TokenInformation.
		return $$_hibernate_read_reportRunInformation();
	}

	/**
	 * Return the token.
	 * @return The token
	 */
	public String getToken() {
		return $$_hibernate_read_token();
	}

	/**
	 * Return the time.
	 * @return The time.
	 */
	public LocalDateTime getTimestamp() {
		return $$_hibernate_read_timestamp();
	}

	/**
	 * Return the message.
	 * @return The message.
	 */
	public String getMessage() {
		return $$_hibernate_read_message();
	}

	/**
	 * Set the TokenInformation.
	 * @param reportRunInformation The information to set.
	 */
	void setReportRunInformation(final TokenInformation reportRunInformation) {
		$$_hibernate_write_reportRunInformation(reportRunInformation);
		// reportRunInformation must not be null, because getToken is called on it. Copying the
		// token keeps the read-only token field in step with the association in memory.
		$$_hibernate_write_token(reportRunInformation.getToken());
	}

	/**
	 * Set the time.
	 * @param timestamp The time.
	 */
	void setTimestamp(final LocalDateTime timestamp) {
		$$_hibernate_write_timestamp(timestamp);
	}

	/**
	 * Set the message.
	 * @param message The message to set.
	 */
	void setMessage(final String message) {
		$$_hibernate_write_message(message);
	}

	@Override
	public String toString() {
		// Reads token and not reportRunInformation, so printing the entity never touches the lazy
		// association.
		return "ReportEvocationLogMessage [id=" + $$_hibernate_read_id() + ", token=" + $$_hibernate_read_token() + ", timestamp=" + $$_hibernate_read_timestamp() + ", message=" + $$_hibernate_read_message() + "]";
	}

	@Override
	public Object $$_hibernate_getEntityInstance() {
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(final EntityEntry entry) {
		$$_hibernate_entityEntryHolder = entry;
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity entity) {
		$$_hibernate_previousManagedEntity = entity;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(final ManagedEntity entity) {
		$$_hibernate_nextManagedEntity = entity;
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return $$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor) {
		$$_hibernate_attributeInterceptor = interceptor;
	}

	@Override
	public void $$_hibernate_trackChange(final String attributeName) {
		if ($$_hibernate_tracker == null) {
			// Creates the tracker on the first tracked change, so an entity that is never written
			// keeps none.
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		// An entity without a tracker reports an empty array rather than null.
		return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			$$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
		if ($$_hibernate_tracker == null) {
			// Creates the tracker if needed so the suspend flag is stored even before any change.
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		// The entity has no collection-valued attributes, so the shared no-op tracker is returned.
		return NoopCollectionTracker.INSTANCE;
	}

	public long $$_hibernate_read_id() {
		if ($$_hibernate_getInterceptor() != null) {
			// With an interceptor set, the value it returns is written back into the field before
			// it is returned, so the field caches what was loaded. Without an interceptor the
			// field is returned as is.
			id = $$_hibernate_getInterceptor().readLong(this, "id", id);
		}
		return id;
	}

	public void $$_hibernate_write_id(final long id) {
		if ($$_hibernate_getInterceptor() != null) {
			// Unlike the other writers, this one records no dirty change for id. The interceptor
			// gets the old and new values, and its return becomes the stored id.
			this.id = $$_hibernate_getInterceptor().writeLong(this, "id", this.id, id);
			return;
		}
		this.id = id;
	}

	public TokenInformation $$_hibernate_read_reportRunInformation() {
		if ($$_hibernate_getInterceptor() != null) {
			reportRunInformation = (TokenInformation) $$_hibernate_getInterceptor()
					.readObject(this, "reportRunInformation", reportRunInformation);
		}
		return reportRunInformation;
	}

	public void $$_hibernate_write_reportRunInformation(final TokenInformation information) {
		// Objects.deepEquals compares by equals and treats two nulls as equal, so writing an equal
		// value does not mark the attribute dirty.
		if (!Objects.deepEquals(information, reportRunInformation)) {
			$$_hibernate_trackChange("reportRunInformation");
		}
		// Tracking happens before the interceptor call, so the name is recorded even if the
		// interceptor then stores a different value.
		if ($$_hibernate_getInterceptor() != null) {
			reportRunInformation = (TokenInformation) $$_hibernate_getInterceptor()
					.writeObject(this, "reportRunInformation", reportRunInformation, information);
			return;
		}
		reportRunInformation = information;
	}

	public String $$_hibernate_read_token() {
		if ($$_hibernate_getInterceptor() != null) {
			token = (String) $$_hibernate_getInterceptor().readObject(this, "token", token);
		}
		return token;
	}

	public void $$_hibernate_write_token(final String value) {
		if (!Objects.deepEquals(value, token)) {
			$$_hibernate_trackChange("token");
		}
		if ($$_hibernate_getInterceptor() != null) {
			token = (String) $$_hibernate_getInterceptor().writeObject(this, "token", token, value);
			return;
		}
		token = value;
	}

	public LocalDateTime $$_hibernate_read_timestamp() {
		if ($$_hibernate_getInterceptor() != null) {
			timestamp = (LocalDateTime) $$_hibernate_getInterceptor().readObject(this, "timestamp", timestamp);
		}
		return timestamp;
	}

	public void $$_hibernate_write_timestamp(final LocalDateTime time) {
		if (!Objects.deepEquals(time, timestamp)) {
			$$_hibernate_trackChange("timestamp");
		}
		if ($$_hibernate_getInterceptor() != null) {
			timestamp = (LocalDateTime) $$_hibernate_getInterceptor().writeObject(this, "timestamp", timestamp, time);
			return;
		}
		timestamp = time;
	}

	public String $$_hibernate_read_message() {
		if ($$_hibernate_getInterceptor() != null) {
			message = (String) $$_hibernate_getInterceptor().readObject(this, "message", message);
		}
		return message;
	}

	public void $$_hibernate_write_message(final String value) {
		// For example, writing "abc" over "abc" skips tracking but still assigns the value.
		if (!Objects.deepEquals(value, message)) {
			$$_hibernate_trackChange("message");
		}
		if ($$_hibernate_getInterceptor() != null) {
			message = (String) $$_hibernate_getInterceptor().writeObject(this, "message", message, value);
			return;
		}
		message = value;
	}
}
