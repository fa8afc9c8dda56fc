/*
 * Subclass of ReportEvocationLogMessage that can stand in for an entity whose state is not loaded.
 * Nearly every entity method is overridden to hand the call, as a reflective Method plus an
 * argument array, to ProxyConfiguration.InterceptorDispatcher together with the interceptor held
 * in $$_hibernate_interceptor. That interceptor is installed after construction through
 * $$_hibernate_set_interceptor, and until then the dispatcher receives null. The Method handles
 * are resolved once in the static initializer and shared by all instances. The ManagedEntity and
 * SelfDirtinessTracker bookkeeping methods skip the dispatcher and run the inherited code on the
 * proxy's own fields.
 */
package de.renleno.jasper4oracle.server.entity;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public class ReportEvocationLogMessage$HibernateProxy$WUtnqKdd
		extends ReportEvocationLogMessage
		implements HibernateProxy, ProxyConfiguration {

	/**
	 * Null until $$_hibernate_set_interceptor runs. Every dispatched method reads this field
	 * afresh on each call, so replacing the interceptor takes effect on the next call.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	@Override
	public int hashCode() {
		try {
			// The fourth argument, here 0, is the stub result the dispatcher returns when no
			// interceptor is set. With an interceptor the result is whatever it returns, and the
			// (int) cast unboxes it, so a null or non-Integer result fails here.
			return (int) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					hashCodeMethod,
					new Object[0],
					0,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			// Passes any Throwable, checked or not, out unchanged. The leading throw only tells
			// the compiler that the method ends here, since rethrow never returns normally.
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public boolean equals(Object object) {
		try {
			// The argument is wrapped in a one-element array so the interceptor sees it as the
			// single parameter of Object.equals, and false is the stub result.
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					equalsMethod,
					new Object[]{ object },
					false,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		try {
			// Dispatched against Object.clone. The result is returned without a cast, so its type
			// is whatever the interceptor produces.
			return ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					cloneMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public long getId() {
		try {
			// The cast unboxes a Long, and 0L is the stub result.
			return (long) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					getIdMethod,
					new Object[0],
					0L,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public de.renleno.jasper4oracle.server.entity.TokenInformation getReportRunInformation() {
		try {
			// The checked cast rejects any interceptor result that is not a TokenInformation.
			return (de.renleno.jasper4oracle.server.entity.TokenInformation) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					getReportRunInformationMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.lang.String getToken() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					getTokenMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.time.LocalDateTime getTimestamp() {
		try {
			return (java.time.LocalDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					getTimestampMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.lang.String getMessage() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					getMessageMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	void setReportRunInformation(de.renleno.jasper4oracle.server.entity.TokenInformation tokenInformation) {
		try {
			// Package-private like the inherited setter, so this override takes effect only
			// because the class is in the same package. The inherited body, which also copies the
			// token, is replaced entirely by the dispatch.
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					setReportRunInformationMethod,
					new Object[]{ tokenInformation },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	void setTimestamp(java.time.LocalDateTime localDateTime) {
		try {
			// A void call: the dispatcher's result is discarded and null is passed as the stub.
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					setTimestampMethod,
					new Object[]{ localDateTime },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	void setMessage(java.lang.String string) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					setMessageMethod,
					new Object[]{ string },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.lang.String toString() {
		try {
			// Dispatched like the getters, so the text comes from the interceptor rather than from
			// this object's inherited fields.
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					toStringMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.lang.Object $$_hibernate_getEntityInstance() {
		// Unlike the accessors, this method and the ManagedEntity and SelfDirtinessTracker methods
		// below call the inherited code directly. The entity entry, neighbour links, attribute
		// interceptor and dirty tracker therefore live in the proxy's own inherited fields, and
		// the entity instance returned here is the proxy itself.
		return super.$$_hibernate_getEntityInstance();
	}

	@Override
	public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	@Override
	public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entityEntry) {
		super.$$_hibernate_setEntityEntry( entityEntry );
	}

	@Override
	public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity managedEntity) {
		super.$$_hibernate_setPreviousManagedEntity( managedEntity );
	}

	@Override
	public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity managedEntity) {
		super.$$_hibernate_setNextManagedEntity( managedEntity );
	}

	@Override
	public org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(org.hibernate.engine.spi.PersistentAttributeInterceptor persistentAttributeInterceptor) {
		super.$$_hibernate_setInterceptor( persistentAttributeInterceptor );
	}

	@Override
	public void $$_hibernate_trackChange(java.lang.String string) {
		super.$$_hibernate_trackChange( string );
	}

	@Override
	public java.lang.String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean b) {
		super.$$_hibernate_suspendDirtyTracking( b );
	}

	@Override
	public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	@Override
	public long $$_hibernate_read_id() {
		try {
			// The field accessors are dispatched as well. Anything calling them on the proxy,
			// including the inherited getters if they were run on it, reaches the interceptor
			// rather than the field.
			return (long) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					readIdMethod,
					new Object[0],
					0L,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_id(long l) {
		try {
			// The primitive long is boxed to a Long inside the argument array.
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					writeIdMethod,
					new Object[]{ l },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public de.renleno.jasper4oracle.server.entity.TokenInformation $$_hibernate_read_reportRunInformation() {
		try {
			return (de.renleno.jasper4oracle.server.entity.TokenInformation) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					readReportRunInformationMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_reportRunInformation(de.renleno.jasper4oracle.server.entity.TokenInformation tokenInformation) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					writeReportRunInformationMethod,
					new Object[]{ tokenInformation },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.lang.String $$_hibernate_read_token() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					readTokenMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_token(java.lang.String string) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					writeTokenMethod,
					new Object[]{ string },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.time.LocalDateTime $$_hibernate_read_timestamp() {
		try {
			return (java.time.LocalDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					readTimestampMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_timestamp(java.time.LocalDateTime localDateTime) {
		try {
			// The superclass constructors call this write accessor and $$_hibernate_write_message.
			// Because of virtual dispatch, those calls land here while $$_hibernate_interceptor is
			// still null.
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					writeTimestampMethod,
					new Object[]{ localDateTime },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.lang.String $$_hibernate_read_message() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					readMessageMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_message(java.lang.String string) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					writeMessageMethod,
					new Object[]{ string },
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public java.lang.Object writeReplace() {
		try {
			// writeReplace is the Java serialization hook. Because the superclass is Serializable,
			// serializing this proxy writes whatever object the interceptor returns here in its
			// place.
			return ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					writeReplaceMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
		try {
			// Resolved on the HibernateProxy interface, not on the entity, with null as the stub
			// result.
			return (org.hibernate.proxy.LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					getHibernateLazyInitializerMethod,
					new Object[0],
					null,
					this.$$_hibernate_interceptor
			);
		} catch (Throwable throwable) {
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// The only place the interceptor field is assigned. It must be called before the entity
		// methods are used, otherwise each dispatch gets a null interceptor.
		this.$$_hibernate_interceptor = interceptor;
	}

	/**
	 * Leaves every inherited field at its default, and no write accessor runs.
	 */
	public ReportEvocationLogMessage$HibernateProxy$WUtnqKdd() {
	}

	public ReportEvocationLogMessage$HibernateProxy$WUtnqKdd(java.lang.String message) {
		// The superclass chains to its (LocalDateTime, String) constructor using the current time.
		// That constructor calls the write accessors overridden above, so both values go through
		// the dispatcher rather than straight into the fields.
		super( message );
	}

	public ReportEvocationLogMessage$HibernateProxy$WUtnqKdd(
			java.time.LocalDateTime localDateTime,
			java.lang.String message) {
		// Same path as above, with the caller's timestamp instead of the current time.
		super( localDateTime, message );
	}

	/**
	 * These handles are passed to the interceptor so it can tell which call it is serving. They
	 * are static final, so they are assigned exactly once in the initializer below and shared by
	 * every proxy instance.
	 */
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method writeTokenMethod;
	private static final Method getTimestampMethod;
	private static final Method writeTimestampMethod;
	private static final Method toStringMethod;
	private static final Method equalsMethod;
	private static final Method getIdMethod;
	private static final Method getReportRunInformationMethod;
	private static final Method getMessageMethod;
	private static final Method cloneMethod;
	private static final Method writeIdMethod;
	private static final Method hashCodeMethod;
	private static final Method getTokenMethod;
	private static final Method setMessageMethod;
	private static final Method setTimestampMethod;
	private static final Method readReportRunInformationMethod;
	private static final Method readTimestampMethod;
	private static final Method readIdMethod;
	private static final Method readMessageMethod;
	private static final Method writeMessageMethod;
	private static final Method writeReplaceMethod;
	private static final Method setReportRunInformationMethod;
	private static final Method writeReportRunInformationMethod;
	private static final Method readTokenMethod;
	static {
		try {
			// getMethod finds only public methods, including inherited ones. That is why the
			// package-private setters and the protected Object.clone are looked up further down
			// with getDeclaredMethod on the class that declares them.
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
			writeTokenMethod = ReportEvocationLogMessage.class.getMethod(
					"$$_hibernate_write_token",
					java.lang.String.class
			);
			getTimestampMethod = ReportEvocationLogMessage.class.getMethod( "getTimestamp" );
			writeTimestampMethod = ReportEvocationLogMessage.class.getMethod(
					"$$_hibernate_write_timestamp",
					java.time.LocalDateTime.class
			);
			toStringMethod = ReportEvocationLogMessage.class.getMethod( "toString" );
			// equals and hashCode are taken from Object, so the interceptor sees the Object
			// declarations even though the call is made on this subclass.
			equalsMethod = Object.class.getMethod(
					"equals",
					java.lang.Object.class
			);
			getIdMethod = ReportEvocationLogMessage.class.getMethod( "getId" );
			getReportRunInformationMethod = ReportEvocationLogMessage.class.getMethod( "getReportRunInformation" );
			getMessageMethod = ReportEvocationLogMessage.class.getMethod( "getMessage" );
			// clone is protected in Object, so getMethod would not find it.
			cloneMethod = Object.class.getDeclaredMethod( "clone" );
			writeIdMethod = ReportEvocationLogMessage.class.getMethod(
					"$$_hibernate_write_id",
					long.class
			);
			hashCodeMethod = Object.class.getMethod( "hashCode" );
			getTokenMethod = ReportEvocationLogMessage.class.getMethod( "getToken" );
			// The three setters are package-private, so they are looked up with getDeclaredMethod.
			// This lookup throws NoSuchMethodException if a setter's name or parameter type
			// changes.
			setMessageMethod = ReportEvocationLogMessage.class.getDeclaredMethod(
					"setMessage",
					java.lang.String.class
			);
			setTimestampMethod = ReportEvocationLogMessage.class.getDeclaredMethod(
					"setTimestamp",
					java.time.LocalDateTime.class
			);
			readReportRunInformationMethod = ReportEvocationLogMessage.class.getMethod( "$$_hibernate_read_reportRunInformation" );
			readTimestampMethod = ReportEvocationLogMessage.class.getMethod( "$$_hibernate_read_timestamp" );
			readIdMethod = ReportEvocationLogMessage.class.getMethod( "$$_hibernate_read_id" );
			readMessageMethod = ReportEvocationLogMessage.class.getMethod( "$$_hibernate_read_message" );
			writeMessageMethod = ReportEvocationLogMessage.class.getMethod(
					"$$_hibernate_write_message",
					java.lang.String.class
			);
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
			setReportRunInformationMethod = ReportEvocationLogMessage.class.getDeclaredMethod(
					"setReportRunInformation",
					de.renleno.jasper4oracle.server.entity.TokenInformation.class
			);
			writeReportRunInformationMethod = ReportEvocationLogMessage.class.getMethod(
					"$$_hibernate_write_reportRunInformation",
					de.renleno.jasper4oracle.server.entity.TokenInformation.class
			);
			readTokenMethod = ReportEvocationLogMessage.class.getMethod( "$$_hibernate_read_token" );
		}
		catch (Throwable throwable) {
			// A failed lookup, for example a NoSuchMethodException after an entity method is
			// renamed, escapes the static initializer. The JVM wraps it in
			// ExceptionInInitializerError, the class never initialises, and no proxy of this type
			// can be created.
			throw ReportEvocationLogMessage$HibernateProxy$WUtnqKdd.rethrow( throwable );
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The cast to T is unchecked and erased, so the original Throwable is thrown as is without
		// wrapping. Callers infer T as RuntimeException, which is why they compile without
		// declaring checked exceptions. The RuntimeException return type exists only so callers
		// can write throw rethrow(...).
		throw (T) throwable;
	}
}
