/*
 * Holds, as a JPA entity keyed by the token, what one report run needs: report and export
 * settings, database and mail connection data, three string maps stored in their own collection
 * tables, and an ordered list of log messages. Both passwords pass through the AttributeEncryption
 * converter on their way to and from the columns. The constructor and the bean getters and setters
 * reach the fields only through a per-field pair of read and write accessors. Those accessors hand
 * each value to a Hibernate attribute interceptor when one is attached, and otherwise use the
 * field directly. The write accessors record changed field names in a field tracker, while a
 * collection tracker keeps a baseline size for each of the four collections. Hibernate queries
 * both trackers through the dirty-tracking methods and resets them through the clear methods.
 */
package de.renleno.jasper4oracle.server.entity;

import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;
import de.renleno.jasper4oracle.publicapi.def.ReportExportFormats;
import de.renleno.jasper4oracle.publicapi.def.ReportRunState;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

/**
 * An entity containing all information regarding a token and a report run.
 * 
 *
 */
@Entity
@Table(name = "J4O_TOKEN_INFORMATION")
@NamedQueries({
		// The first query selects every run whose reportName equals a named parameter. That
		// parameter's name is built from the constant below, so the text ends in "= :reportName",
		// and callers must bind the value under that same constant. The second query returns every
		// row of the table.
		@NamedQuery(name = TokenInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS_FOR_REPORT_NAME, query = "select e from TokenInformation e where e.reportName = :"
				+ TokenInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS_FOR_REPORT_NAME_PARAM_REPORT_NAME),
		@NamedQuery(name = TokenInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS, query = "select e from TokenInformation e")

})
public class TokenInformation implements ITokenInformation, ManagedEntity, PersistentAttributeInterceptable
		, ExtendedSelfDirtinessTracker 
{

	// Fixes the version number that Java serialization checks. The fields declared transient
	// further down hold Hibernate's per-session state and are left out of the serialized form.
	private static final long serialVersionUID = 5286388913062814069L;

	/** Query name */
	public static final String NQ_GET_ALL_REPORT_RUN_INFORMATIONS_FOR_REPORT_NAME = "de.renleno.jasper4oracle.server.entity.ReportRunInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS_FOR_REPORT_NAME";

	/** Named parameter for the above query */
	public static final String NQ_GET_ALL_REPORT_RUN_INFORMATIONS_FOR_REPORT_NAME_PARAM_REPORT_NAME = "reportName";

	/** Query name */
	public static final String NQ_GET_ALL_REPORT_RUN_INFORMATIONS = "de.renleno.jasper4oracle.server.entity.ReportRunInformation.NQ_GET_ALL_REPORT_RUN_INFORMATIONS";

	/** The according token */
	@Id
	@Column(name = "TOKEN")
	private String token;

	/** Time of last update of the status/state */
	private LocalDateTime lastUpdate;

	/** Valid? */
	private boolean valid;

	/** Report Name */
	private String reportName;

	/** JRXML or PROJECT Name */
	private String mainJasperName;

	/** Current state of the process */
	@Enumerated(EnumType.STRING)
	private ReportRunState state;

	/** Format */
	@Enumerated(EnumType.STRING)
	private ReportExportFormats format;

	/** Locale */
	private Locale locale;

	/** Database url, i.e. jdbc:oracle:thin... */
	private String databaseUrl;

	/** Database user */
	private String dbUser;

	/**
	 * Database password: THIS MUST BE STORED ENCRYPTED!!!
	 */
	@Convert(converter = AttributeEncryption.class)
	private String dbPassword;

	/** Callback Class */
	private String callbackClass;

	/** User for the mailaccount on the Smarthost */
	private String mailUser;

	/** Password for the mailaccount on the Smarthost. Will be encrypted */
	@Convert(converter = AttributeEncryption.class)
	private String mailPw;

	/** Email: Who mails? */
	private String mailFrom;

	/** Email: Receiver */
	private String mailTo;

	/** Email: Copy */
	private String mailCC;

	/** Email: Blind Carbon Copy */
	private String mailBCC;

	/** Email: Subject */
	private String mailSubject;

	/** Email: Text / body */
	@Lob
	@Basic(fetch = FetchType.EAGER)
	private String mailText;

	/** Report parameters as transmitted by the client */
	@CollectionTable(name = "J4O_TOKEN_REPORT_PARAMETERS", joinColumns = @JoinColumn(referencedColumnName = "TOKEN", columnDefinition = "J4O_TOKEN"))
	@ElementCollection(fetch = FetchType.EAGER)
	@MapKeyColumn(name = "PARAMETER_NAME")
	@Column(name = "PARAMETER_VALUE")
	@OnDelete(action = OnDeleteAction.CASCADE)
	@JoinColumn(referencedColumnName = "TOKEN", columnDefinition = "J4O_TOKEN")
	private Map<String, String> reportParameters;

	/** Jasper context parameters */
	@CollectionTable(name = "J4O_TOKEN_CONTEXT_PARAMETERS", joinColumns = @JoinColumn(referencedColumnName = "TOKEN", columnDefinition = "J4O_TOKEN"))
	@ElementCollection(fetch = FetchType.EAGER)
	@MapKeyColumn(name = "PARAMETER_NAME")
	@Column(name = "PARAMETER_VALUE")
	@OnDelete(action = OnDeleteAction.CASCADE)
	@JoinColumn(referencedColumnName = "TOKEN", columnDefinition = "J4O_TOKEN")
	private Map<String, String> jrContextParameters;

	/** Other transmitted meta parameters */
	@CollectionTable(name = "J4O_TOKEN_META_PARAMETERS", joinColumns = @JoinColumn(referencedColumnName = "TOKEN", columnDefinition = "J4O_TOKEN"))
	@ElementCollection(fetch = FetchType.EAGER)
	@MapKeyColumn(name = "PARAMETER_NAME")
	@Column(name = "PARAMETER_VALUE")
	@OnDelete(action = OnDeleteAction.CASCADE)
	@JoinColumn(referencedColumnName = "TOKEN", columnDefinition = "J4O_TOKEN")
	private Map<String, String> otherMetaParameters;

	/** Messages related to this report run, in the order logged; a select of their own keeps them
	 * out of the join of the parameter maps, which would repeat each once per combination */
	@OneToMany(mappedBy = "reportRunInformation", fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@OrderBy
	private List<ReportEvocationLogMessage> messages;
	
	// =========================================================================

	/**
	 * Default constructor
	 */
	public TokenInformation() {

	}

	/**
	 * Constructor to initialize the report, database and mail attributes.
	 */
	public TokenInformation(final String reportName, final String mainJasperName, final ReportExportFormats format, final Locale locale,
			final String callbackClass, final String databaseUrl, final String dbUser, final String dbPw,
			final String mailUser, final String mailPw, final String mailFrom, final String mailTo, final String mailCC,
			final String mailBCC, final String mailSubject, final String mailText, final boolean valid,
			final Map<String, String> reportParameters, final Map<String, String> jrContextParameters,
			final Map<String, String> otherMetaParameters) {
		super();

		// Each value is set through its write accessor. No interceptor is attached yet, so every
		// value is assigned directly, and a name is tracked wherever the value differs from the
		// field's Java default. For example, valid=false compares 0-0 and is not tracked, while
		// any non-null reportName is. Token, state, lastUpdate and messages stay null here.
		$$_hibernate_write_reportName(reportName);
		$$_hibernate_write_mainJasperName(mainJasperName);
		$$_hibernate_write_format(format);
		$$_hibernate_write_locale(locale);
		$$_hibernate_write_callbackClass(callbackClass);
		$$_hibernate_write_databaseUrl(databaseUrl);
		$$_hibernate_write_dbUser(dbUser);
		// The dbPw argument lands in dbPassword, whose column goes through the encryption
		// converter; mailPw two lines below is handled the same way.
		$$_hibernate_write_dbPassword(dbPw);
		$$_hibernate_write_mailUser(mailUser);
		$$_hibernate_write_mailPw(mailPw);
		$$_hibernate_write_mailFrom(mailFrom);
		$$_hibernate_write_mailTo(mailTo);
		$$_hibernate_write_mailCC(mailCC);
		$$_hibernate_write_mailBCC(mailBCC);
		$$_hibernate_write_mailSubject(mailSubject);
		$$_hibernate_write_mailText(mailText);
		$$_hibernate_write_valid(valid);
		// With no interceptor attached, the three maps are assigned as given, so the entity holds
		// the caller's own map objects rather than copies.
		$$_hibernate_write_reportParameters(reportParameters);
		$$_hibernate_write_jrContextParameters(jrContextParameters);
		$$_hibernate_write_otherMetaParameters(otherMetaParameters);
	}

	

	// Every persistent field is read through its read accessor, so an attached interceptor sees
	// each read. The messages list is rendered by the list's own toString.
	@Override
	public String toString() {
		return "TokenInformation [token=" + $$_hibernate_read_token() + ", lastUpdate=" + $$_hibernate_read_lastUpdate() + ", valid=" + $$_hibernate_read_valid() + ", reportName=" + $$_hibernate_read_reportName()
				+ ", mainJasperName=" + $$_hibernate_read_mainJasperName() + ", state=" + $$_hibernate_read_state() + ", format=" + $$_hibernate_read_format() + ", locale=" + $$_hibernate_read_locale()
				+ ", databaseUrl=" + $$_hibernate_read_databaseUrl() + ", dbUser=" + $$_hibernate_read_dbUser() + ", dbPassword=" + $$_hibernate_read_dbPassword() + ", " + "callbackClass="
				+ $$_hibernate_read_callbackClass() + ", mailUser=" + $$_hibernate_read_mailUser() + ", mailPw=" + $$_hibernate_read_mailPw() + ", mailFrom=" + $$_hibernate_read_mailFrom() + ", mailTo=" + $$_hibernate_read_mailTo()
				+ ", mailCC=" + $$_hibernate_read_mailCC() + ", mailBCC=" + $$_hibernate_read_mailBCC() + ", mailSubject=" + $$_hibernate_read_mailSubject() + ", mailText=" + $$_hibernate_read_mailText() + ", "
				+ "reportParameters=" + $$_hibernate_read_reportParameters() + ", jrContextParameters=" + $$_hibernate_read_jrContextParameters() + ", otherMetaParameters="
				+ $$_hibernate_read_otherMetaParameters() + ", messages=" + $$_hibernate_read_messages() + "]";
	}


	
	// GETTER AND SETTER ===================================================
	
	public String getToken() {
		// The identifier is read through the accessor, so an attached interceptor can supply its
		// value.
		return $$_hibernate_read_token();
	}
	
	/**
	 * Initializes the token
	 * 
	 * @param token
	 */
	public void setToken(String token) {
		// The identifier is written without recording a dirty field name, unlike most other
		// fields, but an attached interceptor still receives the write.
		$$_hibernate_write_token(token);
	}
	
	

	/**
	 * @return the reportFileName
	 */
	public final String getReportFileName() {
		// Joins the report name with the lower-cased string form of the format. For example,
		// report name "sales" with a format whose getStringRep() gives "PDF" yields "sales.pdf".
		// format must be set, because its string form is read without a null check; a null
		// reportName shows up as the text "null".
		return $$_hibernate_read_reportName() + "." + $$_hibernate_read_format().getStringRep().toLowerCase();
	}
	
	/** Prints a nice list of all report parameters */
	public String getReportParameterList() {
		// Needs a non-null map, since entrySet() is called on it directly. An empty map yields an
		// empty string.
		return printParameters(getReportParameters().entrySet().stream());
	}
	
	public String getMetaParameterList() {
		// Same output layout as getReportParameterList, but built from the meta parameters only,
		// and also requires a non-null map.
		return printParameters(getOtherMetaParameters().entrySet().stream());
	}
	
	// Report parameters come first, then meta parameters, each in its map's iteration order, and a
	// key present in both maps appears twice. Example: {a=1} and {b=2} give "a,1;b,2", and two
	// empty maps give "".
	public String getParameterList() {
		// Create concat(report parameters, other metaparameters)
		Stream<Map.Entry<String, String>> stream_reportParameters = getReportParameters().entrySet().stream();
		Stream<Map.Entry<String, String>> stream_otherMetaParameters = getOtherMetaParameters().entrySet().stream();
		// Stream.concat is lazy, so neither map is iterated until printParameters collects the
		// joined stream.
		Stream<Map.Entry<String, String>> joinedParameterStream = Stream.concat(stream_reportParameters, stream_otherMetaParameters);
		// Print concat(report parameters, other metaparameters)
		return printParameters(joinedParameterStream);
	}

	/** Joins the entries as "key,value" pairs separated by ";" */
	private String printParameters(Stream<Map.Entry<String, String>> parameters) {
		// A null value prints as "null". Commas and semicolons inside keys or values are not
		// escaped.
		return parameters.map(e -> e.getKey() + "," + e.getValue()) //
				.collect(Collectors.joining(";"));
	}

	/**
	 * @return the reportName
	 */
	@Override
	public String getReportName() {
		return $$_hibernate_read_reportName();
	}

	/**
	 * @return the mainJasperName
	 */
	@Override
	public String getMainJasperName() {
		return $$_hibernate_read_mainJasperName();
	}

	/**
	 * @return the format
	 */
	@Override
	public ReportExportFormats getFormat() {
		return $$_hibernate_read_format();
	}

	/**
	 * @return the locale
	 */
	@Override
	public Optional<Locale> getLocale() {
		// Empty when no locale is stored, so callers fall back to their own default.
		return Optional.ofNullable($$_hibernate_read_locale());
	}

	@Override
	public Optional<String> getCallbackClass() {
		// Empty when no callback class name is stored.
		return Optional.ofNullable($$_hibernate_read_callbackClass());
	}

	/**
	 * @return the databaseUrl
	 */
	@Override
	public String getDatabaseUrl() {
		return $$_hibernate_read_databaseUrl();
	}

	/**
	 * @return the dbUser
	 */
	@Override
	public String getDbUser() {
		return $$_hibernate_read_dbUser();
	}

	/**
	 * @return the dbPassword
	 */
	@Override
	public String getDbPassword() {
		return $$_hibernate_read_dbPassword();
	}
	
	public boolean isDbPasswordSet() {
		// Only null counts as unset. The value is read through the accessor, so an attached
		// interceptor supplies it.
		return $$_hibernate_read_dbPassword() != null;
	}

	/**
	 * @return the mailUser
	 */
	@Override
	public Optional<String> getMailUser() {
		// Each of the mail getters here wraps the stored field with Optional.ofNullable, so a null
		// column reads as an empty Optional.
		return Optional.ofNullable($$_hibernate_read_mailUser());
	}

	/**
	 * @return the mailPw
	 */
	@Override
	public Optional<String> getMailPw() {
		return Optional.ofNullable($$_hibernate_read_mailPw());
	}
	
	/**
	 * @return the mailFrom
	 */
	@Override
	public Optional<String> getMailFrom() {
		return Optional.ofNullable($$_hibernate_read_mailFrom());
	}

	/**
	 * @return the mailTo
	 */
	@Override
	public Optional<String> getMailTo() {
		return Optional.ofNullable($$_hibernate_read_mailTo());
	}

	/**
	 * @return the mailCC
	 */
	@Override
	public Optional<String> getMailCC() {
		return Optional.ofNullable($$_hibernate_read_mailCC());
	}

	/**
	 * @return the mailBCC
	 */
	@Override
	public Optional<String> getMailBCC() {
		return Optional.ofNullable($$_hibernate_read_mailBCC());
	}
	
	/**
	 * @return the mailSubject
	 */
	@Override
	public Optional<String> getMailSubject() {
		return Optional.ofNullable($$_hibernate_read_mailSubject());
	}

	/**
	 * @return the mailText
	 */
	@Override
	public Optional<String> getMailText() {
		return Optional.ofNullable($$_hibernate_read_mailText());
	}

	/**
	 * @return the valid
	 */
	@Override
	public boolean isValid() {
		// Read through the boolean variant of the interceptor call, so the primitive is not boxed.
		return $$_hibernate_read_valid();
	}

	/**
	 * @return the reportParameters
	 */
	@Override
	public Map<String, String> getReportParameters() {
		// Returns the field's own map object, not a copy, so edits made through it change the
		// entity. The collection tracker notices such edits only when they change the entry count.
		return $$_hibernate_read_reportParameters();
	}

	/**
	 * @return the otherMetaParameters
	 */
	@Override
	public Map<String, String> getOtherMetaParameters() {
		return $$_hibernate_read_otherMetaParameters();
	}

	/**
	 * @return the jrContextParameters
	 */
	@Override
	public Map<String, String> getJrContextParameters() {
		return $$_hibernate_read_jrContextParameters();
	}

	/**
	 * @param reportName the reportName to set
	 */
	public void setReportName(String reportName) {
		$$_hibernate_write_reportName(reportName);
	}

	/**
	 * @param mainJasperName the mainJasperName to set
	 */
	public void setMainJasperName(String mainJasperName) {
		$$_hibernate_write_mainJasperName(mainJasperName);
	}

	/**
	 * @param format the format to set
	 */
	public void setFormat(ReportExportFormats format) {
		$$_hibernate_write_format(format);
	}

	/**
	 * @param locale the locale to set
	 */
	public void setLocale(Locale locale) {
		$$_hibernate_write_locale(locale);
	}

	/**
	 * @param databaseUrl the databaseUrl to set
	 */
	public void setDatabaseUrl(String databaseUrl) {
		$$_hibernate_write_databaseUrl(databaseUrl);
	}

	/**
	 * @param dbUser the dbUser to set
	 */
	public void setDbUser(String dbUser) {
		$$_hibernate_write_dbUser(dbUser);
	}

	/**
	 * @param dbPassword the dbPassword to set
	 */
	public void setDbPassword(String dbPassword) {
		$$_hibernate_write_dbPassword(dbPassword);
	}
	
	

	/**
	 * @param callbackClass the callbackClass to set
	 */
	public void setCallbackClass(String callbackClass) {
		$$_hibernate_write_callbackClass(callbackClass);
	}

	/**
	 * @param mailUser the mailUser to set
	 */
	public void setMailUser(String mailUser) {
		$$_hibernate_write_mailUser(mailUser);
	}

	/**
	 * @param mailPw the mailPw to set
	 */
	public void setMailPw(String mailPw) {
		$$_hibernate_write_mailPw(mailPw);
	}

	/**
	 * @param mailFrom the mailFrom to set
	 */
	public void setMailFrom(String mailFrom) {
		$$_hibernate_write_mailFrom(mailFrom);
	}

	/**
	 * @param mailTo the mailTo to set
	 */
	public void setMailTo(String mailTo) {
		$$_hibernate_write_mailTo(mailTo);
	}

	/**
	 * @param mailCC the mailCC to set
	 */
	public void setMailCC(String mailCC) {
		$$_hibernate_write_mailCC(mailCC);
	}

	/**
	 * @param mailBCC the mailBCC to set
	 */
	public void setMailBCC(String mailBCC) {
		$$_hibernate_write_mailBCC(mailBCC);
	}
	

	/**
	 * @param mailSubject the mailSubject to set
	 */
	public void setMailSubject(String mailSubject) {
		$$_hibernate_write_mailSubject(mailSubject);
	}

	/**
	 * @param mailText the mailText to set
	 */
	public void setMailText(String mailText) {
		$$_hibernate_write_mailText(mailText);
	}

	/**
	 * @param valid the valid to set
	 */
	public void setValid(boolean valid) {
		$$_hibernate_write_valid(valid);
	}

	/**
	 * @param reportParameters the reportParameters to set
	 */
	public void setReportParameters(Map<String, String> reportParameters) {
		$$_hibernate_write_reportParameters(reportParameters);
	}

	/**
	 * @param jrContextParameters the jrContextParameters to set
	 */
	public void setJrContextParameters(Map<String, String> jrContextParameters) {
		$$_hibernate_write_jrContextParameters(jrContextParameters);
	}

	/**
	 * @param otherMetaParameters the otherMetaParameters to set
	 */
	public void setOtherMetaParameters(Map<String, String> otherMetaParameters) {
		$$_hibernate_write_otherMetaParameters(otherMetaParameters);
	}

	/**
	 * @return the lastUpdate
	 */
	public LocalDateTime getLastUpdate() {
		return $$_hibernate_read_lastUpdate();
	}

	/**
	 * @param lastUpdate the lastUpdate to set
	 */
	public void setLastUpdate(LocalDateTime lastUpdate) {
		$$_hibernate_write_lastUpdate(lastUpdate);
	}
	
	/**
	 * @return the state
	 */
	@Override
	public ReportRunState getState() {
		return $$_hibernate_read_state();
	}

	/**
	 * @param state the state to set
	 */
	public void setState(ReportRunState state) {
		$$_hibernate_write_state(state);
	}
	
	
	
	/** @return the message attribute */
	public List<ReportEvocationLogMessage> getMessages() {
		// Callers get a read-only view of the internal list, so new messages must go through
		// addMessages, which also sets the back-reference.
		return Collections.unmodifiableList(getMessages_internal());
	}

	/** @return the internal message list, created if it is null */
	private List<ReportEvocationLogMessage> getMessages_internal() {
		// A null list is replaced by an empty ArrayList on first access. That write goes through
		// write_messages, which records no dirty name.
		if ($$_hibernate_read_messages() == null)
			$$_hibernate_write_messages(new ArrayList<ReportEvocationLogMessage>());
		return $$_hibernate_read_messages();
	}

	/** @param msg the message to add to the messages */
	public void addMessages(ReportEvocationLogMessage msg) {
		// The message side owns the mapping (mappedBy), so setting its reportRunInformation below
		// is what links it in the database. Without that call the message would be listed here but
		// stored unlinked. Adding the same message twice leaves it in the list twice.
		getMessages_internal().add(msg);

		// Update bidirectional relation
		msg.setReportRunInformation(this);
	}

	@Override
	public Object $$_hibernate_getEntityInstance() {
		// Hibernate reaches the entity object through this method; returning this means no
		// separate wrapper stands between it and the instance.
		return this;
	}
	
	// Marked both @Transient and transient, so it maps to no column and is not serialized.
	// Hibernate stores its bookkeeping entry for this instance here through the setter below, and
	// the class itself only holds it.
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
		$$_hibernate_entityEntryHolder = entityEntry;
	}
	
	// Neighbour link to another managed entity, set and read by Hibernate. The class never uses it
	// itself.
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	
	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
		$$_hibernate_previousManagedEntity = previous;
	}
	
	// The other neighbour link, handled the same way as the previous one.
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	
	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
		this.$$_hibernate_nextManagedEntity = next;
	}
	
	// The interceptor that every read and write accessor consults. While it is null, as it is for
	// an instance made by either constructor, the accessors use the fields directly.
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	
	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return this.$$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		this.$$_hibernate_attributeInterceptor = interceptor;
	}
	
	// Field-level dirty tracker, created lazily. It stays null until a change is recorded or a
	// method below needs it.
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;
	
	@Override
	public void $$_hibernate_trackChange(String name) {
		// Creating the tracker only on the first change keeps an unchanged instance free of a
		// tracker object.
		if ( $$_hibernate_tracker == null ) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add( name );
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		// Without a collection tracker there are no baseline sizes, so only tracked field names
		// are returned, or an empty array when nothing was tracked.
		if ($$_hibernate_collectionTracker == null) {
			return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
		} else {
			if ($$_hibernate_tracker == null) {
				$$_hibernate_tracker = new SimpleFieldTracker();
			}
			// Collection names whose size moved are added into the field tracker itself. They
			// remain there, alongside field names, until the next clear.
			$$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
			return $$_hibernate_tracker.get();
		}
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		// Dirty when any field name is tracked, or when any collection's size differs from its
		// recorded baseline.
		return ($$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()) || $$_hibernate_areCollectionFieldsDirty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		if ( $$_hibernate_tracker != null ) {
			$$_hibernate_tracker.clear();
		}

		// After the field names are cleared, the collection baselines are re-taken from the
		// current sizes. The present state then counts as clean for both trackers.
		$$_hibernate_clearDirtyCollectionNames();
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		if ( $$_hibernate_tracker == null ) {
			// Suspending needs a tracker to hold the flag, so one is created even if nothing has
			// changed yet.
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend( suspend );
	}

	// Maps each collection name to its baseline size. clearDirtyCollectionNames creates it, so
	// before the first clear no collection is ever reported dirty.
	@Transient
	private transient CollectionTracker $$_hibernate_collectionTracker;
	
	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return this.$$_hibernate_collectionTracker;
	}
	
	@Override
	public boolean $$_hibernate_areCollectionFieldsDirty() {
		// The blocks below run in turn, and each is skipped once an earlier one has set the flag.
		// The method therefore stops examining collections at the first dirty one.
		boolean _$$_hibernate_dirty = false;

		// A null map with a recorded baseline other than -1 means the map was removed. Otherwise a
		// plain map, or an initialized persistent one, is dirty when its size differs from the
		// baseline. Example: a baseline of 3 plus a put of a new key gives 4, so it is dirty. An
		// uninitialized persistent collection is never counted, and an edit that keeps the count
		// equal leaves this check false.
		if ( !_$$_hibernate_dirty && $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "reportParameters" );
			if ( reportParameters == null && _$$_hibernate_size != -1 ) {
				_$$_hibernate_dirty = true;
			}
			else if ( reportParameters != null
					&& ( !( reportParameters instanceof PersistentCollection ) || ((PersistentCollection) reportParameters).wasInitialized() )
					&& _$$_hibernate_size != reportParameters.size() ) {
				_$$_hibernate_dirty = true;
			}
		}

		// Same size comparison as above, applied to jrContextParameters.
		if ( !_$$_hibernate_dirty && $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "jrContextParameters" );
			if ( jrContextParameters == null && _$$_hibernate_size != -1 ) {
				_$$_hibernate_dirty = true;
			}
			else if ( jrContextParameters != null
					&& ( !( jrContextParameters instanceof PersistentCollection ) || ((PersistentCollection) jrContextParameters).wasInitialized() )
					&& _$$_hibernate_size != jrContextParameters.size() ) {
				_$$_hibernate_dirty = true;
			}
		}

		// Same size comparison as above, applied to otherMetaParameters.
		if ( !_$$_hibernate_dirty && $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "otherMetaParameters" );
			if ( otherMetaParameters == null && _$$_hibernate_size != -1 ) {
				_$$_hibernate_dirty = true;
			}
			else if ( otherMetaParameters != null
					&& ( !( otherMetaParameters instanceof PersistentCollection ) || ((PersistentCollection) otherMetaParameters).wasInitialized() )
					&& _$$_hibernate_size != otherMetaParameters.size() ) {
				_$$_hibernate_dirty = true;
			}
		}

		// Same size comparison as above, applied to messages. This is the only route by which
		// additions through addMessages become visible, since writing the list records no name.
		if ( !_$$_hibernate_dirty && $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "messages" );
			if ( messages == null && _$$_hibernate_size != -1 ) {
				_$$_hibernate_dirty = true;
			}
			else if ( messages != null
					&& ( !( messages instanceof PersistentCollection ) || ((PersistentCollection) messages).wasInitialized() )
					&& _$$_hibernate_size != messages.size() ) {
				_$$_hibernate_dirty = true;
			}
		}

		return _$$_hibernate_dirty;
	}
	
	@Override
	public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
		// Uses the same rules as areCollectionFieldsDirty, but every one of the four collections
		// is checked. Each dirty name is added to the given tracker instead of returned as a flag.
		if ( $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "reportParameters" );
			if ( reportParameters == null && _$$_hibernate_size != -1 ) {
				tracker.add( "reportParameters" );
			}
			else if ( reportParameters != null
					&& ( !( reportParameters instanceof PersistentCollection ) || ((PersistentCollection) reportParameters).wasInitialized() )
					&& _$$_hibernate_size != reportParameters.size() ) {
				tracker.add( "reportParameters" );
			}
		}

		// jrContextParameters is checked against its baseline even when reportParameters was
		// already found dirty.
		if ( $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "jrContextParameters" );
			if ( jrContextParameters == null && _$$_hibernate_size != -1 ) {
				tracker.add( "jrContextParameters" );
			}
			else if ( jrContextParameters != null
					&& ( !( jrContextParameters instanceof PersistentCollection ) || ((PersistentCollection) jrContextParameters).wasInitialized() )
					&& _$$_hibernate_size != jrContextParameters.size() ) {
				tracker.add( "jrContextParameters" );
			}
		}

		if ( $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "otherMetaParameters" );
			if ( otherMetaParameters == null && _$$_hibernate_size != -1 ) {
				tracker.add( "otherMetaParameters" );
			}
			else if ( otherMetaParameters != null
					&& ( !( otherMetaParameters instanceof PersistentCollection ) || ((PersistentCollection) otherMetaParameters).wasInitialized() )
					&& _$$_hibernate_size != otherMetaParameters.size() ) {
				tracker.add( "otherMetaParameters" );
			}
		}

		if ( $$_hibernate_collectionTracker != null ) {
			int _$$_hibernate_size = $$_hibernate_collectionTracker.getSize( "messages" );
			if ( messages == null && _$$_hibernate_size != -1 ) {
				tracker.add( "messages" );
			}
			else if ( messages != null
					&& ( !( messages instanceof PersistentCollection ) || ((PersistentCollection) messages).wasInitialized() )
					&& _$$_hibernate_size != messages.size() ) {
				tracker.add( "messages" );
			}
		}
	}
	
	@Override
	public void $$_hibernate_clearDirtyCollectionNames() {
		if ($$_hibernate_collectionTracker == null) {
			// The collection tracker is created on the first clear. Passing null lets
			// removeDirtyFields use the attached lazy-loading interceptor, if there is one.
			$$_hibernate_collectionTracker = new SimpleCollectionTracker();
		}
		$$_hibernate_removeDirtyFields(null);
	}
	
	@Override
	public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
		// An attached lazy-loading interceptor replaces the argument, so the argument only matters
		// when none is attached.
		if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
			interceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
		}

		// A collection is re-baselined only when no interceptor is known or the interceptor
		// reports it loaded; an unloaded one keeps its previous baseline. A null or uninitialized
		// collection is recorded as -1, which the dirty checks treat as having no size to compare.
		// Example: a loaded map with 2 entries gets baseline 2.
		if (interceptor == null || interceptor.isAttributeLoaded("reportParameters")) {
			if (reportParameters == null || ((reportParameters instanceof PersistentCollection) && !((PersistentCollection)reportParameters).wasInitialized())) {
				$$_hibernate_collectionTracker.add("reportParameters", -1);
			} else {
				$$_hibernate_collectionTracker.add("reportParameters", reportParameters.size());
			}
		}
		// Same baseline rule for jrContextParameters.
		if (interceptor == null || interceptor.isAttributeLoaded("jrContextParameters")) {
			if (jrContextParameters == null || ((jrContextParameters instanceof PersistentCollection) && !((PersistentCollection)jrContextParameters).wasInitialized())) {
				$$_hibernate_collectionTracker.add("jrContextParameters", -1);
			} else {
				$$_hibernate_collectionTracker.add("jrContextParameters", jrContextParameters.size());
			}
		}
		// Same baseline rule for otherMetaParameters.
		if (interceptor == null || interceptor.isAttributeLoaded("otherMetaParameters")) {
			if (otherMetaParameters == null || ((otherMetaParameters instanceof PersistentCollection) && !((PersistentCollection)otherMetaParameters).wasInitialized())) {
				$$_hibernate_collectionTracker.add("otherMetaParameters", -1);
			} else {
				$$_hibernate_collectionTracker.add("otherMetaParameters", otherMetaParameters.size());
			}
		}
		// Same baseline rule for messages. After this, a list grown by addMessages compares
		// unequal to the baseline and is reported dirty.
		if (interceptor == null || interceptor.isAttributeLoaded("messages")) {
			if (messages == null || ((messages instanceof PersistentCollection) && !((PersistentCollection)messages).wasInitialized())) {
				$$_hibernate_collectionTracker.add("messages", -1);
			} else {
				$$_hibernate_collectionTracker.add("messages", messages.size());
			}
		}
	}
	
	public String $$_hibernate_read_token() {
// With an interceptor attached, the field is first overwritten with whatever readObject returns,
// so the interceptor can supply or replace the value. Without one, the field is returned as it is.
if ( $$_hibernate_getInterceptor() != null ) {
token = (String) $$_hibernate_getInterceptor().readObject(this, "token", token);
}
return token;
}

public void $$_hibernate_write_token(String paramString) {
if ( $$_hibernate_getInterceptor() != null ) {
// When an interceptor is attached, its return value, not the argument, becomes the field value,
// and the method returns before the plain assignment.
token = (String) $$_hibernate_getInterceptor().writeObject(this, "token", token, paramString);
return;
}
token = paramString;
}

public LocalDateTime $$_hibernate_read_lastUpdate() {
if ( $$_hibernate_getInterceptor() != null ) {
lastUpdate = (LocalDateTime) $$_hibernate_getInterceptor().readObject(this, "lastUpdate", lastUpdate);
}
return lastUpdate;
}

public void $$_hibernate_write_lastUpdate(LocalDateTime paramLocalDateTime) {
// Objects.deepEquals is null-safe: writing null over null records nothing, while null to a value
// records "lastUpdate". The name is recorded before the interceptor branch, so it is tracked on
// both paths.
if ( !(Objects.deepEquals(paramLocalDateTime, lastUpdate)) ) {
$$_hibernate_trackChange("lastUpdate");
}if ( $$_hibernate_getInterceptor() != null ) {
lastUpdate = (LocalDateTime) $$_hibernate_getInterceptor().writeObject(this, "lastUpdate", lastUpdate, paramLocalDateTime);
return;
}
lastUpdate = paramLocalDateTime;
}

public boolean $$_hibernate_read_valid() {
if ( $$_hibernate_getInterceptor() != null ) {
valid = $$_hibernate_getInterceptor().readBoolean(this, "valid", valid);
}
return valid;
}

public void $$_hibernate_write_valid(boolean paramBoolean) {
// Compares the booleans as 1 or 0. True written over false gives 1-0=1 and is tracked; false over
// false gives 0 and is not.
if (( paramBoolean ? 1 : 0 ) - ( ( valid )? 1 : 0 ) != 0) {
$$_hibernate_trackChange("valid");
}if ( $$_hibernate_getInterceptor() != null ) {
// The typed boolean calls keep the value primitive through the interceptor.
valid = $$_hibernate_getInterceptor().writeBoolean(this, "valid", valid, paramBoolean);
return;
}
valid = paramBoolean;
}

public String $$_hibernate_read_reportName() {
if ( $$_hibernate_getInterceptor() != null ) {
reportName = (String) $$_hibernate_getInterceptor().readObject(this, "reportName", reportName);
}
return reportName;
}

public void $$_hibernate_write_reportName(String paramString) {
// For strings deepEquals compares content, so writing an equal string held in a different object
// records no change.
if ( !(Objects.deepEquals(paramString, reportName)) ) {
$$_hibernate_trackChange("reportName");
}if ( $$_hibernate_getInterceptor() != null ) {
reportName = (String) $$_hibernate_getInterceptor().writeObject(this, "reportName", reportName, paramString);
return;
}
reportName = paramString;
}

public String $$_hibernate_read_mainJasperName() {
if ( $$_hibernate_getInterceptor() != null ) {
mainJasperName = (String) $$_hibernate_getInterceptor().readObject(this, "mainJasperName", mainJasperName);
}
return mainJasperName;
}

public void $$_hibernate_write_mainJasperName(String paramString) {
if ( !(Objects.deepEquals(paramString, mainJasperName)) ) {
$$_hibernate_trackChange("mainJasperName");
}if ( $$_hibernate_getInterceptor() != null ) {
mainJasperName = (String) $$_hibernate_getInterceptor().writeObject(this, "mainJasperName", mainJasperName, paramString);
return;
}
mainJasperName = paramString;
}

public ReportRunState $$_hibernate_read_state() {
if ( $$_hibernate_getInterceptor() != null ) {
state = (ReportRunState) $$_hibernate_getInterceptor().readObject(this, "state", state);
}
return state;
}

public void $$_hibernate_write_state(ReportRunState paramReportRunState) {
// Enum constants compare by identity through equals, so setting the current state again records
// nothing.
if ( !(Objects.deepEquals(paramReportRunState, state)) ) {
$$_hibernate_trackChange("state");
}if ( $$_hibernate_getInterceptor() != null ) {
state = (ReportRunState) $$_hibernate_getInterceptor().writeObject(this, "state", state, paramReportRunState);
return;
}
state = paramReportRunState;
}

public ReportExportFormats $$_hibernate_read_format() {
if ( $$_hibernate_getInterceptor() != null ) {
// getReportFileName reads the format through here, so an attached interceptor decides the value
// used for the file extension.
format = (ReportExportFormats) $$_hibernate_getInterceptor().readObject(this, "format", format);
}
return format;
}

public void $$_hibernate_write_format(ReportExportFormats paramReportExportFormats) {
if ( !(Objects.deepEquals(paramReportExportFormats, format)) ) {
$$_hibernate_trackChange("format");
}if ( $$_hibernate_getInterceptor() != null ) {
format = (ReportExportFormats) $$_hibernate_getInterceptor().writeObject(this, "format", format, paramReportExportFormats);
return;
}
format = paramReportExportFormats;
}

public Locale $$_hibernate_read_locale() {
if ( $$_hibernate_getInterceptor() != null ) {
locale = (Locale) $$_hibernate_getInterceptor().readObject(this, "locale", locale);
}
return locale;
}

public void $$_hibernate_write_locale(Locale paramLocale) {
if ( !(Objects.deepEquals(paramLocale, locale)) ) {
$$_hibernate_trackChange("locale");
}if ( $$_hibernate_getInterceptor() != null ) {
locale = (Locale) $$_hibernate_getInterceptor().writeObject(this, "locale", locale, paramLocale);
return;
}
locale = paramLocale;
}

public String $$_hibernate_read_databaseUrl() {
if ( $$_hibernate_getInterceptor() != null ) {
databaseUrl = (String) $$_hibernate_getInterceptor().readObject(this, "databaseUrl", databaseUrl);
}
return databaseUrl;
}

public void $$_hibernate_write_databaseUrl(String paramString) {
if ( !(Objects.deepEquals(paramString, databaseUrl)) ) {
$$_hibernate_trackChange("databaseUrl");
}if ( $$_hibernate_getInterceptor() != null ) {
databaseUrl = (String) $$_hibernate_getInterceptor().writeObject(this, "databaseUrl", databaseUrl, paramString);
return;
}
databaseUrl = paramString;
}

public String $$_hibernate_read_dbUser() {
if ( $$_hibernate_getInterceptor() != null ) {
dbUser = (String) $$_hibernate_getInterceptor().readObject(this, "dbUser", dbUser);
}
return dbUser;
}

public void $$_hibernate_write_dbUser(String paramString) {
if ( !(Objects.deepEquals(paramString, dbUser)) ) {
$$_hibernate_trackChange("dbUser");
}if ( $$_hibernate_getInterceptor() != null ) {
dbUser = (String) $$_hibernate_getInterceptor().writeObject(this, "dbUser", dbUser, paramString);
return;
}
dbUser = paramString;
}

public String $$_hibernate_read_dbPassword() {
if ( $$_hibernate_getInterceptor() != null ) {
// The accessor handles the value as it sits on the entity; the encryption converter named on the
// field applies only when the column is read or written.
dbPassword = (String) $$_hibernate_getInterceptor().readObject(this, "dbPassword", dbPassword);
}
return dbPassword;
}

public void $$_hibernate_write_dbPassword(String paramString) {
if ( !(Objects.deepEquals(paramString, dbPassword)) ) {
$$_hibernate_trackChange("dbPassword");
}if ( $$_hibernate_getInterceptor() != null ) {
dbPassword = (String) $$_hibernate_getInterceptor().writeObject(this, "dbPassword", dbPassword, paramString);
return;
}
dbPassword = paramString;
}

public String $$_hibernate_read_callbackClass() {
if ( $$_hibernate_getInterceptor() != null ) {
callbackClass = (String) $$_hibernate_getInterceptor().readObject(this, "callbackClass", callbackClass);
}
return callbackClass;
}

public void $$_hibernate_write_callbackClass(String paramString) {
if ( !(Objects.deepEquals(paramString, callbackClass)) ) {
$$_hibernate_trackChange("callbackClass");
}if ( $$_hibernate_getInterceptor() != null ) {
callbackClass = (String) $$_hibernate_getInterceptor().writeObject(this, "callbackClass", callbackClass, paramString);
return;
}
callbackClass = paramString;
}

public String $$_hibernate_read_mailUser() {
if ( $$_hibernate_getInterceptor() != null ) {
mailUser = (String) $$_hibernate_getInterceptor().readObject(this, "mailUser", mailUser);
}
return mailUser;
}

public void $$_hibernate_write_mailUser(String paramString) {
if ( !(Objects.deepEquals(paramString, mailUser)) ) {
$$_hibernate_trackChange("mailUser");
}if ( $$_hibernate_getInterceptor() != null ) {
mailUser = (String) $$_hibernate_getInterceptor().writeObject(this, "mailUser", mailUser, paramString);
return;
}
mailUser = paramString;
}

public String $$_hibernate_read_mailPw() {
if ( $$_hibernate_getInterceptor() != null ) {
mailPw = (String) $$_hibernate_getInterceptor().readObject(this, "mailPw", mailPw);
}
return mailPw;
}

public void $$_hibernate_write_mailPw(String paramString) {
if ( !(Objects.deepEquals(paramString, mailPw)) ) {
// Same tracking rule as the other string fields; the mail password is converted on the way to and
// from its column like dbPassword.
$$_hibernate_trackChange("mailPw");
}if ( $$_hibernate_getInterceptor() != null ) {
mailPw = (String) $$_hibernate_getInterceptor().writeObject(this, "mailPw", mailPw, paramString);
return;
}
mailPw = paramString;
}

public String $$_hibernate_read_mailFrom() {
if ( $$_hibernate_getInterceptor() != null ) {
mailFrom = (String) $$_hibernate_getInterceptor().readObject(this, "mailFrom", mailFrom);
}
return mailFrom;
}

public void $$_hibernate_write_mailFrom(String paramString) {
if ( !(Objects.deepEquals(paramString, mailFrom)) ) {
$$_hibernate_trackChange("mailFrom");
}if ( $$_hibernate_getInterceptor() != null ) {
mailFrom = (String) $$_hibernate_getInterceptor().writeObject(this, "mailFrom", mailFrom, paramString);
return;
}
mailFrom = paramString;
}

public String $$_hibernate_read_mailTo() {
if ( $$_hibernate_getInterceptor() != null ) {
mailTo = (String) $$_hibernate_getInterceptor().readObject(this, "mailTo", mailTo);
}
return mailTo;
}

public void $$_hibernate_write_mailTo(String paramString) {
if ( !(Objects.deepEquals(paramString, mailTo)) ) {
$$_hibernate_trackChange("mailTo");
}if ( $$_hibernate_getInterceptor() != null ) {
mailTo = (String) $$_hibernate_getInterceptor().writeObject(this, "mailTo", mailTo, paramString);
return;
}
mailTo = paramString;
}

public String $$_hibernate_read_mailCC() {
if ( $$_hibernate_getInterceptor() != null ) {
mailCC = (String) $$_hibernate_getInterceptor().readObject(this, "mailCC", mailCC);
}
return mailCC;
}

public void $$_hibernate_write_mailCC(String paramString) {
if ( !(Objects.deepEquals(paramString, mailCC)) ) {
$$_hibernate_trackChange("mailCC");
}if ( $$_hibernate_getInterceptor() != null ) {
mailCC = (String) $$_hibernate_getInterceptor().writeObject(this, "mailCC", mailCC, paramString);
return;
}
mailCC = paramString;
}

public String $$_hibernate_read_mailBCC() {
if ( $$_hibernate_getInterceptor() != null ) {
mailBCC = (String) $$_hibernate_getInterceptor().readObject(this, "mailBCC", mailBCC);
}
return mailBCC;
}

public void $$_hibernate_write_mailBCC(String paramString) {
if ( !(Objects.deepEquals(paramString, mailBCC)) ) {
$$_hibernate_trackChange("mailBCC");
}if ( $$_hibernate_getInterceptor() != null ) {
mailBCC = (String) $$_hibernate_getInterceptor().writeObject(this, "mailBCC", mailBCC, paramString);
return;
}
mailBCC = paramString;
}

public String $$_hibernate_read_mailSubject() {
if ( $$_hibernate_getInterceptor() != null ) {
mailSubject = (String) $$_hibernate_getInterceptor().readObject(this, "mailSubject", mailSubject);
}
return mailSubject;
}

public void $$_hibernate_write_mailSubject(String paramString) {
if ( !(Objects.deepEquals(paramString, mailSubject)) ) {
$$_hibernate_trackChange("mailSubject");
}if ( $$_hibernate_getInterceptor() != null ) {
mailSubject = (String) $$_hibernate_getInterceptor().writeObject(this, "mailSubject", mailSubject, paramString);
return;
}
mailSubject = paramString;
}

public String $$_hibernate_read_mailText() {
if ( $$_hibernate_getInterceptor() != null ) {
mailText = (String) $$_hibernate_getInterceptor().readObject(this, "mailText", mailText);
}
return mailText;
}

public void $$_hibernate_write_mailText(String paramString) {
// mailText is a LOB mapped with eager fetch. The accessor still routes reads and writes through an
// attached interceptor like every other field.
if ( !(Objects.deepEquals(paramString, mailText)) ) {
$$_hibernate_trackChange("mailText");
}if ( $$_hibernate_getInterceptor() != null ) {
mailText = (String) $$_hibernate_getInterceptor().writeObject(this, "mailText", mailText, paramString);
return;
}
mailText = paramString;
}

public Map $$_hibernate_read_reportParameters() {
if ( $$_hibernate_getInterceptor() != null ) {
reportParameters = (Map) $$_hibernate_getInterceptor().readObject(this, "reportParameters", reportParameters);
}
return reportParameters;
}

public void $$_hibernate_write_reportParameters(Map paramMap) {
// For maps, deepEquals falls back to Map.equals, which compares entries. Setting a different map
// with the same entries records no change, yet the field then points at the new map object.
if ( !(Objects.deepEquals(paramMap, reportParameters)) ) {
$$_hibernate_trackChange("reportParameters");
}if ( $$_hibernate_getInterceptor() != null ) {
reportParameters = (Map) $$_hibernate_getInterceptor().writeObject(this, "reportParameters", reportParameters, paramMap);
return;
}
reportParameters = paramMap;
}

public Map $$_hibernate_read_jrContextParameters() {
if ( $$_hibernate_getInterceptor() != null ) {
jrContextParameters = (Map) $$_hibernate_getInterceptor().readObject(this, "jrContextParameters", jrContextParameters);
}
return jrContextParameters;
}

public void $$_hibernate_write_jrContextParameters(Map paramMap) {
// Same equality rule for jrContextParameters: a replacement with equal entries leaves no tracked
// name.
if ( !(Objects.deepEquals(paramMap, jrContextParameters)) ) {
$$_hibernate_trackChange("jrContextParameters");
}if ( $$_hibernate_getInterceptor() != null ) {
jrContextParameters = (Map) $$_hibernate_getInterceptor().writeObject(this, "jrContextParameters", jrContextParameters, paramMap);
return;
}
jrContextParameters = paramMap;
}

public Map $$_hibernate_read_otherMetaParameters() {
if ( $$_hibernate_getInterceptor() != null ) {
otherMetaParameters = (Map) $$_hibernate_getInterceptor().readObject(this, "otherMetaParameters", otherMetaParameters);
}
return otherMetaParameters;
}

public void $$_hibernate_write_otherMetaParameters(Map paramMap) {
// Same equality rule for otherMetaParameters.
if ( !(Objects.deepEquals(paramMap, otherMetaParameters)) ) {
$$_hibernate_trackChange("otherMetaParameters");
}if ( $$_hibernate_getInterceptor() != null ) {
otherMetaParameters = (Map) $$_hibernate_getInterceptor().writeObject(this, "otherMetaParameters", otherMetaParameters, paramMap);
return;
}
otherMetaParameters = paramMap;
}

public List $$_hibernate_read_messages() {
// getMessages_internal reads through here twice. An interceptor attached between those reads sees
// both.
if ( $$_hibernate_getInterceptor() != null ) {
messages = (List) $$_hibernate_getInterceptor().readObject(this, "messages", messages);
}
return messages;
}

public void $$_hibernate_write_messages(List paramList) {
// No change name is recorded for messages. Changes to this list reach the dirty checks only
// through the collection tracker's size comparison.
if ( $$_hibernate_getInterceptor() != null ) {
messages = (List) $$_hibernate_getInterceptor().writeObject(this, "messages", messages, paramList);
return;
}
messages = paramList;
}
	
	
}
