/*
 * Serves as a Hibernate lazy proxy for a TokenInformation row. It extends the entity and
 * implements HibernateProxy and ProxyConfiguration, so callers can hold it wherever a
 * TokenInformation is expected before any data has been read. The public accessors, the field read
 * and write hooks, hashCode, equals, clone, toString, writeReplace and getHibernateLazyInitializer
 * each put their arguments in an array and pass them, together with a Method resolved once in the
 * static block, to InterceptorDispatcher along with the interceptor held in
 * $$_hibernate_interceptor. The managed-entity and dirty-tracking hooks skip that path and call
 * the superclass on this object. The interceptor field starts null and changes only through
 * $$_hibernate_set_interceptor, so it must be set before intercepted calls can return anything but
 * the dispatcher's fallback value.
 */
package de.renleno.jasper4oracle.server.entity;

import de.renleno.jasper4oracle.publicapi.def.ReportExportFormats;
import de.renleno.jasper4oracle.publicapi.def.ReportRunState;

import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class TokenInformation$HibernateProxy$sBIUMKOj
        extends TokenInformation
        implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Target of every intercepted call. It is null from construction until
     * $$_hibernate_set_interceptor assigns it. While it is null, the dispatcher returns the
     * fallback value passed as its fourth argument instead of reaching the interceptor, so getters
     * yield null, 0 or false and setters have no effect.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each static Method field from here down is final and is assigned exactly once in the static
     * block, by method name and parameter types. Dispatch therefore never repeats the reflective
     * lookup, and the field passed for a call is the Method object the interceptor receives. If a
     * method on TokenInformation is renamed or re-typed and its lookup below is not updated, class
     * initialization fails.
     */
    private static final Method cachedValue$62d0XH7i$4hqg431;
    private static final Method cachedValue$62d0XH7i$d6ol183;
    private static final Method cachedValue$62d0XH7i$op563l1;
    private static final Method cachedValue$62d0XH7i$54imdd3;
    private static final Method cachedValue$62d0XH7i$6hbed53;
    private static final Method cachedValue$62d0XH7i$9pqdof1;
    private static final Method cachedValue$62d0XH7i$ckfmgo0;
    private static final Method cachedValue$62d0XH7i$o59uja3;
    private static final Method cachedValue$62d0XH7i$1k4i092;
    private static final Method cachedValue$62d0XH7i$3vdl5f3;
    private static final Method cachedValue$62d0XH7i$gpia792;
    private static final Method cachedValue$62d0XH7i$lp258l1;
    private static final Method cachedValue$62d0XH7i$fklmb03;
    private static final Method cachedValue$62d0XH7i$o23rrk2;
    private static final Method cachedValue$62d0XH7i$1bi6200;
    private static final Method cachedValue$62d0XH7i$6veq7b2;
    private static final Method cachedValue$62d0XH7i$5j4bem0;
    private static final Method cachedValue$62d0XH7i$01kb882;
    private static final Method cachedValue$62d0XH7i$l8gecu1;
    private static final Method cachedValue$62d0XH7i$76h3a11;
    private static final Method cachedValue$62d0XH7i$hr6k5r0;
    private static final Method cachedValue$62d0XH7i$59dsap0;
    private static final Method cachedValue$62d0XH7i$86hn0a2;
    private static final Method cachedValue$62d0XH7i$ku06nm0;
    private static final Method cachedValue$62d0XH7i$6egh751;
    private static final Method cachedValue$62d0XH7i$p72g362;
    private static final Method cachedValue$62d0XH7i$d9nv5v2;
    private static final Method cachedValue$62d0XH7i$5860rd1;
    private static final Method cachedValue$62d0XH7i$oojdbs0;
    private static final Method cachedValue$62d0XH7i$mve35r0;
    private static final Method cachedValue$62d0XH7i$7nro702;
    private static final Method cachedValue$62d0XH7i$p8mg4a3;
    private static final Method cachedValue$62d0XH7i$8ins7t3;
    private static final Method cachedValue$62d0XH7i$meck3n1;
    private static final Method cachedValue$62d0XH7i$qcaa720;
    private static final Method cachedValue$62d0XH7i$60gh0h3;
    private static final Method cachedValue$62d0XH7i$0lgd6s1;
    private static final Method cachedValue$62d0XH7i$gujh5o0;
    private static final Method cachedValue$62d0XH7i$7m9oaq0;
    private static final Method cachedValue$62d0XH7i$725lf22;
    private static final Method cachedValue$62d0XH7i$kmdcok0;
    private static final Method cachedValue$62d0XH7i$c9di960;
    private static final Method cachedValue$62d0XH7i$p379ld0;
    private static final Method cachedValue$62d0XH7i$rthof22;
    private static final Method cachedValue$62d0XH7i$85584e1;
    private static final Method cachedValue$62d0XH7i$6iv3d31;
    private static final Method cachedValue$62d0XH7i$4715cl0;
    private static final Method cachedValue$62d0XH7i$sct4o91;
    private static final Method cachedValue$62d0XH7i$e79jnh1;
    private static final Method cachedValue$62d0XH7i$hg25lj0;
    private static final Method cachedValue$62d0XH7i$a31uij2;
    private static final Method cachedValue$62d0XH7i$gk9idf0;
    private static final Method cachedValue$62d0XH7i$oqig6e0;
    private static final Method cachedValue$62d0XH7i$ioipoq1;
    private static final Method cachedValue$62d0XH7i$t6mnbl0;
    private static final Method cachedValue$62d0XH7i$djegfb1;
    private static final Method cachedValue$62d0XH7i$2jvg3n1;
    private static final Method cachedValue$62d0XH7i$84gu9h2;
    private static final Method cachedValue$62d0XH7i$36tq0o3;
    private static final Method cachedValue$62d0XH7i$ap986p2;
    private static final Method cachedValue$62d0XH7i$ac75tc1;
    private static final Method cachedValue$62d0XH7i$uhut472;
    private static final Method cachedValue$62d0XH7i$670c140;
    private static final Method cachedValue$62d0XH7i$senir62;
    private static final Method cachedValue$62d0XH7i$rik33n1;
    private static final Method cachedValue$62d0XH7i$n79tip3;
    private static final Method cachedValue$62d0XH7i$iatths0;
    private static final Method cachedValue$62d0XH7i$vensb21;
    private static final Method cachedValue$62d0XH7i$7g98bc2;
    private static final Method cachedValue$62d0XH7i$jq6k3b2;
    private static final Method cachedValue$62d0XH7i$50rldu1;
    private static final Method cachedValue$62d0XH7i$430rqb2;
    private static final Method cachedValue$62d0XH7i$4gj5r30;
    private static final Method cachedValue$62d0XH7i$kou5k72;
    private static final Method cachedValue$62d0XH7i$bo62i92;
    private static final Method cachedValue$62d0XH7i$luqqig1;
    private static final Method cachedValue$62d0XH7i$qm6h0u0;
    private static final Method cachedValue$62d0XH7i$fbnigb2;
    private static final Method cachedValue$62d0XH7i$5v53co3;
    private static final Method cachedValue$62d0XH7i$kj76281;
    private static final Method cachedValue$62d0XH7i$39fdeh1;
    private static final Method cachedValue$62d0XH7i$ai9ah92;
    private static final Method cachedValue$62d0XH7i$vlovs52;
    private static final Method cachedValue$62d0XH7i$ujt00p1;
    private static final Method cachedValue$62d0XH7i$rmorej2;
    private static final Method cachedValue$62d0XH7i$02q7f22;
    private static final Method cachedValue$62d0XH7i$df548h3;
    private static final Method cachedValue$62d0XH7i$m07im53;
    private static final Method cachedValue$62d0XH7i$bsnioo3;
    private static final Method cachedValue$62d0XH7i$tvpg5r0;
    private static final Method cachedValue$62d0XH7i$qmkmnm1;
    private static final Method cachedValue$62d0XH7i$uk3q7n1;
    private static final Method cachedValue$62d0XH7i$bik2ts1;
    private static final Method cachedValue$62d0XH7i$b2l2d03;
    private static final Method cachedValue$62d0XH7i$o2e8cl0;
    private static final Method cachedValue$62d0XH7i$i6r2ko3;
    private static final Method cachedValue$62d0XH7i$3r6fp72;
    private static final Method cachedValue$62d0XH7i$5f3gmg3;
    private static final Method cachedValue$62d0XH7i$qq6a2o1;
    private static final Method cachedValue$62d0XH7i$8erur70;
    private static final Method cachedValue$62d0XH7i$2lge2t2;
    private static final Method cachedValue$62d0XH7i$ec0fsq3;
    private static final Method cachedValue$62d0XH7i$usr52g3;
    private static final Method cachedValue$62d0XH7i$gaflqg2;
    private static final Method cachedValue$62d0XH7i$enq1pd0;
    private static final Method cachedValue$62d0XH7i$elgni13;

    /**
     * Dispatches hashCode with the Method looked up on Object. The result is cast to Integer and
     * then unboxed, so the fallback 0 keeps a missing interceptor from causing a
     * NullPointerException. As a worked case, two proxies that have no interceptor both hash to 0.
     */
    public int hashCode() {
        Object object = this;
        try {
            // No arguments are passed, so the hash depends only on what the interceptor returns
            // for this proxy, not on any field value held here.
            return (Integer)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$9pqdof1, new Object[0], 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            // rethrow never returns. Writing the call as a throw statement lets the method end
            // without a return after the catch, while the caught throwable, checked or unchecked,
            // propagates without being wrapped.
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Compares through the interceptor. Without one, the fallback false is unboxed, so the proxy
     * reports itself unequal to every object, including itself.
     */
    public boolean equals(Object object) {
        Object self = this;
        // The object being compared is the single element of the argument array, in the same
        // position as the parameter of the Object.equals Method passed with it.
        Object[] args = new Object[]{object};
        try {
            return (Boolean)InterceptorDispatcher.intercept(self, cachedValue$62d0XH7i$5j4bem0, args, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Routes clone through the interceptor as well. Its Method is looked up on Object with
     * getDeclaredMethod, because clone is protected and getMethod finds only public methods. The
     * result is returned uncast and is null when no interceptor is set.
     */
    protected Object clone() throws CloneNotSupportedException {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$7m9oaq0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Resolved on TokenInformation and cast to String, so the interceptor must return a String or
     * null. Any other result reaches the caller as a ClassCastException.
     */
    public String toString() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$l8gecu1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Returns whatever the interceptor gives back for getToken, cast to String. No field of this
     * proxy object is read along the way.
     */
    @Override
    public String getToken() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$c9di960, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Places the new token in the argument array and ignores the dispatcher's return value. Any
     * change to stored state happens inside the interceptor, not in this object.
     */
    @Override
    public void setToken(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ku06nm0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The three list getters that follow look alike and differ only in the Method field they pass.
     * Swapping those fields would make the interceptor run a different accessor without any error.
     */
    @Override
    public String getReportParameterList() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$6iv3d31, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Same shape as getReportParameterList, but bound to the Method for getMetaParameterList. The
     * String cast accepts null, which is also the fallback.
     */
    @Override
    public String getMetaParameterList() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$luqqig1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Bound to the getParameterList Method. As with the two getters before it, the String cast is
     * the only type check applied to the interceptor's answer.
     */
    @Override
    public String getParameterList() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$qcaa720, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Report name comes back from the interceptor as a String. With no interceptor it is null
     * rather than an empty string.
     */
    @Override
    public String getReportName() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$uhut472, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Dispatches getMainJasperName; the proxy itself keeps no copy of the value between calls.
     */
    @Override
    public String getMainJasperName() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$4hqg431, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Cast to ReportExportFormats. The null fallback means a proxy without an interceptor yields
     * no format at all, not a default constant.
     */
    @Override
    public ReportExportFormats getFormat() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (ReportExportFormats)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$sct4o91, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The cast to a raw Optional is unchecked: the element type is not verified here, so a wrongly
     * typed content would fail only where a Locale is taken out. Without an interceptor the result
     * is null, not an empty Optional.
     */
    @Override
    public Optional<Locale> getLocale() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$usr52g3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Optional<String> for the callback class, cast raw like getLocale. The interceptor decides
     * whether an absent value arrives as an empty Optional.
     */
    @Override
    public Optional<String> getCallbackClass() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$bsnioo3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Database URL as a String from the interceptor; no connection is opened or checked here.
     */
    @Override
    public String getDatabaseUrl() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$7nro702, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Dispatches getDbUser with an empty argument array and returns the interceptor's answer
     * unchanged apart from the cast.
     */
    @Override
    public String getDbUser() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$8ins7t3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Password getter routed the same way as the user and URL getters. Nothing is cached on the
     * proxy, so each call reaches the interceptor again.
     */
    @Override
    public String getDbPassword() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$oojdbs0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Uses false as fallback, which keeps the Boolean unboxing from throwing. Without an
     * interceptor the password is therefore reported as not set.
     */
    @Override
    public boolean isDbPasswordSet() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Boolean)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$5v53co3, args, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The first of eight mail getters that each return Optional<String> through an unchecked raw
     * cast. They differ only in the Method field they pass.
     */
    @Override
    public Optional<String> getMailUser() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$6veq7b2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Mail password getter; same dispatch as getMailUser, with its own Method.
     */
    @Override
    public Optional<String> getMailPw() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$2jvg3n1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Sender address getter; the result is whatever Optional the interceptor supplies.
     */
    @Override
    public Optional<String> getMailFrom() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$50rldu1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Recipient getter bound to the getMailTo Method.
     */
    @Override
    public Optional<String> getMailTo() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$meck3n1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * CC getter bound to the getMailCC Method. A null result means no interceptor was set, whereas
     * an empty Optional means the value is absent.
     */
    @Override
    public Optional<String> getMailCC() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$rik33n1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * BCC getter bound to the getMailBCC Method.
     */
    @Override
    public Optional<String> getMailBCC() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$3vdl5f3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Subject getter bound to the getMailSubject Method.
     */
    @Override
    public Optional<String> getMailSubject() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$d6ol183, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Mail text getter, the last of the Optional mail getters.
     */
    @Override
    public Optional<String> getMailText() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Optional)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$86hn0a2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Primitive boolean result, so the fallback is false. A proxy without an interceptor therefore
     * counts as not valid.
     */
    @Override
    public boolean isValid() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Boolean)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$o59uja3, args, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The returned map is cast to a raw Map without checking keys or values for String. A map of
     * the wrong element type surfaces only when its entries are used.
     */
    @Override
    public Map<String, String> getReportParameters() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Map)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$60gh0h3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Returns the other meta parameters the same way: raw Map cast, null when there is no
     * interceptor.
     */
    @Override
    public Map<String, String> getOtherMetaParameters() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Map)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$rmorej2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * JR context parameters through their own Method. The map reference the interceptor returns is
     * handed on as is.
     */
    @Override
    public Map<String, String> getJrContextParameters() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Map)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$df548h3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The report-name setter and the setters that follow discard the dispatcher's result. Their
     * effect depends entirely on the interceptor receiving the argument.
     */
    @Override
    public void setReportName(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ujt00p1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Passes the main Jasper name as the only argument, matching the String parameter used in its
     * Method lookup.
     */
    @Override
    public void setMainJasperName(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$430rqb2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Format setter. The argument's static type ReportExportFormats matches the parameter type
     * used when its Method was looked up.
     */
    @Override
    public void setFormat(ReportExportFormats reportExportFormats) {
        Object object = this;
        Object[] args = new Object[]{reportExportFormats};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$gk9idf0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Locale is passed as a plain Locale. The matching getter instead returns an Optional, so the
     * wrapping takes place beyond this proxy.
     */
    @Override
    public void setLocale(Locale locale) {
        Object object = this;
        Object[] args = new Object[]{locale};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$enq1pd0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Database URL setter; a null argument is passed through like any other value.
     */
    @Override
    public void setDatabaseUrl(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$fklmb03, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Dispatches setDbUser with the new user name.
     */
    @Override
    public void setDbUser(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$84gu9h2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Dispatches setDbPassword. The value sits in the argument array only for the duration of the
     * call.
     */
    @Override
    public void setDbPassword(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$oqig6e0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Takes a plain String, although getCallbackClass returns Optional<String>.
     */
    @Override
    public void setCallbackClass(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ec0fsq3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The mail setters from here to setMailText each pass one String to their own Method. They are
     * listed in the same order as the getters above.
     */
    @Override
    public void setMailUser(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$1k4i092, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Mail password setter bound to the setMailPw Method.
     */
    @Override
    public void setMailPw(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$tvpg5r0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Sender setter bound to the setMailFrom Method.
     */
    @Override
    public void setMailFrom(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$0lgd6s1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Recipient setter bound to the setMailTo Method.
     */
    @Override
    public void setMailTo(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$hr6k5r0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * CC setter bound to the setMailCC Method.
     */
    @Override
    public void setMailCC(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$mve35r0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * BCC setter bound to the setMailBCC Method.
     */
    @Override
    public void setMailBCC(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$670c140, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Subject setter bound to the setMailSubject Method.
     */
    @Override
    public void setMailSubject(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$gujh5o0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Mail text setter, the last of the mail setters.
     */
    @Override
    public void setMailText(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$3r6fp72, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The primitive flag is boxed to Boolean inside the argument array. Its Method was looked up
     * with Boolean.TYPE so that it matches the primitive parameter.
     */
    @Override
    public void setValid(boolean flag) {
        Object object = this;
        Object[] args = new Object[]{flag};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$qm6h0u0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Places the map reference itself in the argument array; nothing here copies it.
     */
    @Override
    public void setReportParameters(Map<String, String> map) {
        Object object = this;
        Object[] args = new Object[]{map};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$kmdcok0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * JR context map setter; like setReportParameters, it passes the reference unchanged.
     */
    @Override
    public void setJrContextParameters(Map<String, String> map) {
        Object object = this;
        Object[] args = new Object[]{map};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$39fdeh1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Other-meta map setter bound to the setOtherMetaParameters Method.
     */
    @Override
    public void setOtherMetaParameters(Map<String, String> map) {
        Object object = this;
        Object[] args = new Object[]{map};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$hg25lj0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Timestamp getter cast to LocalDateTime; null when no interceptor is set.
     */
    @Override
    public LocalDateTime getLastUpdate() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (LocalDateTime)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$iatths0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Passes the new timestamp through without validating or adjusting it.
     */
    @Override
    public void setLastUpdate(LocalDateTime localDateTime) {
        Object object = this;
        Object[] args = new Object[]{localDateTime};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ap986p2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Run state read through the interceptor and cast to ReportRunState.
     */
    @Override
    public ReportRunState getState() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (ReportRunState)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$qq6a2o1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Run state setter; the enum value is placed in the argument array as is.
     */
    @Override
    public void setState(ReportRunState reportRunState) {
        Object object = this;
        Object[] args = new Object[]{reportRunState};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$m07im53, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Raw List cast: the element type ReportEvocationLogMessage is not checked here.
     */
    @Override
    public List<ReportEvocationLogMessage> getMessages() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (List)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ioipoq1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Passes a single ReportEvocationLogMessage, matching the parameter type of its Method lookup.
     * The proxy does not touch any list itself.
     */
    @Override
    public void addMessages(ReportEvocationLogMessage reportEvocationLogMessage) {
        Object object = this;
        Object[] args = new Object[]{reportEvocationLogMessage};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$lp258l1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * From here to $$_hibernate_removeDirtyFields, the hooks skip the dispatcher and call the
     * superclass directly. They act on state held in this proxy object and work whether or not an
     * interceptor has been set.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * Returns the EntityEntry held by this object through the superclass, not one obtained via the
     * interceptor.
     */
    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    /**
     * The previous and next managed-entity links read and written here belong to this proxy
     * instance.
     */
    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    /**
     * The PersistentAttributeInterceptor read here is a separate object from the
     * ProxyConfiguration.Interceptor in $$_hibernate_interceptor. Setting one does not set the
     * other.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    /**
     * Records the attribute name in the superclass tracker on this object. Intercepted setters do
     * not call this themselves.
     */
    @Override
    public void $$_hibernate_trackChange(String string) {
        super.$$_hibernate_trackChange(string);
    }

    /**
     * Dirty-attribute queries answer from the superclass state of this proxy, not from whatever
     * the interceptor delegates to.
     */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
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

    /**
     * Suspension is passed straight to the superclass and applies only to this object's own
     * tracker.
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean flag) {
        super.$$_hibernate_suspendDirtyTracking(flag);
    }

    /**
     * Returns the collection tracker held by the superclass part of this proxy.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Passes the lazy-loading interceptor to the superclass unchanged.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
        super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
    }

    /**
     * Unlike the tracking hooks above, the per-field read and write hooks are intercepted like the
     * public accessors, so a field read through them goes to the interceptor too.
     */
    @Override
    public String $$_hibernate_read_token() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$59dsap0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Token write hook; it dispatches with its own Method, separate from the one used by setToken.
     */
    @Override
    public void $$_hibernate_write_token(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ai9ah92, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * lastUpdate read hook, cast to LocalDateTime.
     */
    @Override
    public LocalDateTime $$_hibernate_read_lastUpdate() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (LocalDateTime)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$p72g362, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * lastUpdate write hook, passing the new timestamp unchanged.
     */
    @Override
    public void $$_hibernate_write_lastUpdate(LocalDateTime localDateTime) {
        Object object = this;
        Object[] args = new Object[]{localDateTime};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$kj76281, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Boolean read hook, so the fallback is false, which keeps unboxing from throwing when no
     * interceptor is set.
     */
    @Override
    public boolean $$_hibernate_read_valid() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Boolean)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$5860rd1, args, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Boxes the flag into the argument array. Its Method lookup also uses the primitive boolean
     * type.
     */
    @Override
    public void $$_hibernate_write_valid(boolean flag) {
        Object object = this;
        Object[] args = new Object[]{flag};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$gaflqg2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * reportName read hook; the String cast accepts the null fallback.
     */
    @Override
    public String $$_hibernate_read_reportName() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$5f3gmg3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * reportName write hook bound to its own Method.
     */
    @Override
    public void $$_hibernate_write_reportName(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$8erur70, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * mainJasperName read hook.
     */
    @Override
    public String $$_hibernate_read_mainJasperName() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$bik2ts1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * mainJasperName write hook.
     */
    @Override
    public void $$_hibernate_write_mainJasperName(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$elgni13, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * state read hook, cast to ReportRunState.
     */
    @Override
    public ReportRunState $$_hibernate_read_state() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (ReportRunState)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$jq6k3b2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * state write hook with the enum value as the only argument.
     */
    @Override
    public void $$_hibernate_write_state(ReportRunState reportRunState) {
        Object object = this;
        Object[] args = new Object[]{reportRunState};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ckfmgo0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * format read hook, cast to ReportExportFormats.
     */
    @Override
    public ReportExportFormats $$_hibernate_read_format() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (ReportExportFormats)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$36tq0o3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * format write hook.
     */
    @Override
    public void $$_hibernate_write_format(ReportExportFormats reportExportFormats) {
        Object object = this;
        Object[] args = new Object[]{reportExportFormats};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$qmkmnm1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Returns a plain Locale, whereas getLocale returns an Optional; the two reach the interceptor
     * through different Methods.
     */
    @Override
    public Locale $$_hibernate_read_locale() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Locale)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$bo62i92, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * locale write hook.
     */
    @Override
    public void $$_hibernate_write_locale(Locale locale) {
        Object object = this;
        Object[] args = new Object[]{locale};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$op563l1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * databaseUrl read hook.
     */
    @Override
    public String $$_hibernate_read_databaseUrl() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$01kb882, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * databaseUrl write hook.
     */
    @Override
    public void $$_hibernate_write_databaseUrl(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$54imdd3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * dbUser read hook.
     */
    @Override
    public String $$_hibernate_read_dbUser() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$fbnigb2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * dbUser write hook.
     */
    @Override
    public void $$_hibernate_write_dbUser(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$i6r2ko3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * dbPassword read hook, separate from the getDbPassword accessor.
     */
    @Override
    public String $$_hibernate_read_dbPassword() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$vlovs52, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * dbPassword write hook.
     */
    @Override
    public void $$_hibernate_write_dbPassword(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$2lge2t2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * callbackClass read hook; it returns a plain String rather than the Optional of
     * getCallbackClass.
     */
    @Override
    public String $$_hibernate_read_callbackClass() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$vensb21, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * callbackClass write hook.
     */
    @Override
    public void $$_hibernate_write_callbackClass(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$4gj5r30, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * The mail field hooks from here follow the same read-then-write pairing, one pair per mail
     * field, each with its own pair of Methods.
     */
    @Override
    public String $$_hibernate_read_mailUser() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$85584e1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailUser(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$b2l2d03, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_mailPw() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$4715cl0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailPw(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$725lf22, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_mailFrom() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$76h3a11, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailFrom(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$a31uij2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_mailTo() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$o2e8cl0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailTo(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$rthof22, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_mailCC() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$t6mnbl0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailCC(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$02q7f22, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_mailBCC() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$n79tip3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailBCC(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$senir62, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_mailSubject() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$1bi6200, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailSubject(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$6egh751, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_mailText() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (String)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$ac75tc1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_mailText(String string) {
        Object object = this;
        Object[] args = new Object[]{string};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$d9nv5v2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Map read and write hooks use raw Map, matching the raw Map parameter types given to their
     * Method lookups.
     */
    @Override
    public Map $$_hibernate_read_reportParameters() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Map)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$djegfb1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * reportParameters write hook; it passes the map reference unchanged.
     */
    @Override
    public void $$_hibernate_write_reportParameters(Map map) {
        Object object = this;
        Object[] args = new Object[]{map};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$uk3q7n1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * jrContextParameters read hook.
     */
    @Override
    public Map $$_hibernate_read_jrContextParameters() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Map)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$6hbed53, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * jrContextParameters write hook.
     */
    @Override
    public void $$_hibernate_write_jrContextParameters(Map map) {
        Object object = this;
        Object[] args = new Object[]{map};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$p8mg4a3, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * otherMetaParameters read hook.
     */
    @Override
    public Map $$_hibernate_read_otherMetaParameters() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (Map)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$kou5k72, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * otherMetaParameters write hook.
     */
    @Override
    public void $$_hibernate_write_otherMetaParameters(Map map) {
        Object object = this;
        Object[] args = new Object[]{map};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$7g98bc2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * messages read hook with a raw List cast.
     */
    @Override
    public List $$_hibernate_read_messages() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (List)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$p379ld0, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Replaces the messages list reference by passing it to the interceptor; the list is not
     * copied.
     */
    @Override
    public void $$_hibernate_write_messages(List list) {
        Object object = this;
        Object[] args = new Object[]{list};
        try {
            InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$e79jnh1, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Resolved on HibernateProxy, not TokenInformation. Java serialization calls writeReplace to
     * choose the object actually written, so serializing this proxy lets the interceptor decide
     * what goes into the stream.
     */
    @Override
    public Object writeReplace() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$gpia792, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Also resolved on HibernateProxy. The interceptor supplies the LazyInitializer, and any other
     * return type fails the cast with ClassCastException.
     */
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        Object object = this;
        Object[] args = new Object[]{};
        try {
            return (LazyInitializer)InterceptorDispatcher.intercept(object, cachedValue$62d0XH7i$o23rrk2, args, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * A plain field store with no dispatch and no null check. A later call replaces the
     * interceptor for every following call, and passing null brings back the fallback values.
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        // Runs once when the class initializes. Every lookup uses getMethod, which finds public
        // methods including inherited ones, except the clone lookup.
        try {
            // An empty Class array selects the no-argument overload; a method that takes
            // parameters would not match.
            cachedValue$62d0XH7i$4hqg431 = TokenInformation.class.getMethod("getMainJasperName", new Class[0]);
            cachedValue$62d0XH7i$d6ol183 = TokenInformation.class.getMethod("getMailSubject", new Class[0]);
            cachedValue$62d0XH7i$op563l1 = TokenInformation.class.getMethod("$$_hibernate_write_locale", Locale.class);
            cachedValue$62d0XH7i$54imdd3 = TokenInformation.class.getMethod("$$_hibernate_write_databaseUrl", String.class);
            cachedValue$62d0XH7i$6hbed53 = TokenInformation.class.getMethod("$$_hibernate_read_jrContextParameters", new Class[0]);
            // hashCode and equals are looked up on Object, so their Methods name Object as the
            // declaring class even when TokenInformation overrides them.
            cachedValue$62d0XH7i$9pqdof1 = Object.class.getMethod("hashCode", new Class[0]);
            cachedValue$62d0XH7i$ckfmgo0 = TokenInformation.class.getMethod("$$_hibernate_write_state", ReportRunState.class);
            cachedValue$62d0XH7i$o59uja3 = TokenInformation.class.getMethod("isValid", new Class[0]);
            cachedValue$62d0XH7i$1k4i092 = TokenInformation.class.getMethod("setMailUser", String.class);
            cachedValue$62d0XH7i$3vdl5f3 = TokenInformation.class.getMethod("getMailBCC", new Class[0]);
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // because they belong to it rather than to the entity.
            cachedValue$62d0XH7i$gpia792 = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            // The parameter type ReportEvocationLogMessage must match the declared parameter of
            // addMessages exactly. A supertype here would make the lookup throw
            // NoSuchMethodException.
            cachedValue$62d0XH7i$lp258l1 = TokenInformation.class.getMethod("addMessages", ReportEvocationLogMessage.class);
            cachedValue$62d0XH7i$fklmb03 = TokenInformation.class.getMethod("setDatabaseUrl", String.class);
            cachedValue$62d0XH7i$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            cachedValue$62d0XH7i$1bi6200 = TokenInformation.class.getMethod("$$_hibernate_read_mailSubject", new Class[0]);
            cachedValue$62d0XH7i$6veq7b2 = TokenInformation.class.getMethod("getMailUser", new Class[0]);
            cachedValue$62d0XH7i$5j4bem0 = Object.class.getMethod("equals", Object.class);
            cachedValue$62d0XH7i$01kb882 = TokenInformation.class.getMethod("$$_hibernate_read_databaseUrl", new Class[0]);
            // toString is looked up on TokenInformation. getMethod returns the public toString
            // whether TokenInformation declares it or inherits it.
            cachedValue$62d0XH7i$l8gecu1 = TokenInformation.class.getMethod("toString", new Class[0]);
            cachedValue$62d0XH7i$76h3a11 = TokenInformation.class.getMethod("$$_hibernate_read_mailFrom", new Class[0]);
            cachedValue$62d0XH7i$hr6k5r0 = TokenInformation.class.getMethod("setMailTo", String.class);
            cachedValue$62d0XH7i$59dsap0 = TokenInformation.class.getMethod("$$_hibernate_read_token", new Class[0]);
            cachedValue$62d0XH7i$86hn0a2 = TokenInformation.class.getMethod("getMailText", new Class[0]);
            cachedValue$62d0XH7i$ku06nm0 = TokenInformation.class.getMethod("setToken", String.class);
            cachedValue$62d0XH7i$6egh751 = TokenInformation.class.getMethod("$$_hibernate_write_mailSubject", String.class);
            cachedValue$62d0XH7i$p72g362 = TokenInformation.class.getMethod("$$_hibernate_read_lastUpdate", new Class[0]);
            cachedValue$62d0XH7i$d9nv5v2 = TokenInformation.class.getMethod("$$_hibernate_write_mailText", String.class);
            cachedValue$62d0XH7i$5860rd1 = TokenInformation.class.getMethod("$$_hibernate_read_valid", new Class[0]);
            cachedValue$62d0XH7i$oojdbs0 = TokenInformation.class.getMethod("getDbPassword", new Class[0]);
            cachedValue$62d0XH7i$mve35r0 = TokenInformation.class.getMethod("setMailCC", String.class);
            cachedValue$62d0XH7i$7nro702 = TokenInformation.class.getMethod("getDatabaseUrl", new Class[0]);
            // Raw Map.class is enough for the map hooks, because generic type arguments play no
            // part in the reflective lookup.
            cachedValue$62d0XH7i$p8mg4a3 = TokenInformation.class.getMethod("$$_hibernate_write_jrContextParameters", Map.class);
            cachedValue$62d0XH7i$8ins7t3 = TokenInformation.class.getMethod("getDbUser", new Class[0]);
            cachedValue$62d0XH7i$meck3n1 = TokenInformation.class.getMethod("getMailTo", new Class[0]);
            cachedValue$62d0XH7i$qcaa720 = TokenInformation.class.getMethod("getParameterList", new Class[0]);
            cachedValue$62d0XH7i$60gh0h3 = TokenInformation.class.getMethod("getReportParameters", new Class[0]);
            cachedValue$62d0XH7i$0lgd6s1 = TokenInformation.class.getMethod("setMailFrom", String.class);
            cachedValue$62d0XH7i$gujh5o0 = TokenInformation.class.getMethod("setMailSubject", String.class);
            // getDeclaredMethod searches only Object's own members, which is where the protected
            // clone is declared.
            cachedValue$62d0XH7i$7m9oaq0 = Object.class.getDeclaredMethod("clone", new Class[0]);
            cachedValue$62d0XH7i$725lf22 = TokenInformation.class.getMethod("$$_hibernate_write_mailPw", String.class);
            cachedValue$62d0XH7i$kmdcok0 = TokenInformation.class.getMethod("setReportParameters", Map.class);
            cachedValue$62d0XH7i$c9di960 = TokenInformation.class.getMethod("getToken", new Class[0]);
            cachedValue$62d0XH7i$p379ld0 = TokenInformation.class.getMethod("$$_hibernate_read_messages", new Class[0]);
            cachedValue$62d0XH7i$rthof22 = TokenInformation.class.getMethod("$$_hibernate_write_mailTo", String.class);
            cachedValue$62d0XH7i$85584e1 = TokenInformation.class.getMethod("$$_hibernate_read_mailUser", new Class[0]);
            cachedValue$62d0XH7i$6iv3d31 = TokenInformation.class.getMethod("getReportParameterList", new Class[0]);
            cachedValue$62d0XH7i$4715cl0 = TokenInformation.class.getMethod("$$_hibernate_read_mailPw", new Class[0]);
            cachedValue$62d0XH7i$sct4o91 = TokenInformation.class.getMethod("getFormat", new Class[0]);
            // List.class likewise matches the raw List parameter of the messages write hook.
            cachedValue$62d0XH7i$e79jnh1 = TokenInformation.class.getMethod("$$_hibernate_write_messages", List.class);
            cachedValue$62d0XH7i$hg25lj0 = TokenInformation.class.getMethod("setOtherMetaParameters", Map.class);
            cachedValue$62d0XH7i$a31uij2 = TokenInformation.class.getMethod("$$_hibernate_write_mailFrom", String.class);
            cachedValue$62d0XH7i$gk9idf0 = TokenInformation.class.getMethod("setFormat", ReportExportFormats.class);
            cachedValue$62d0XH7i$oqig6e0 = TokenInformation.class.getMethod("setDbPassword", String.class);
            cachedValue$62d0XH7i$ioipoq1 = TokenInformation.class.getMethod("getMessages", new Class[0]);
            cachedValue$62d0XH7i$t6mnbl0 = TokenInformation.class.getMethod("$$_hibernate_read_mailCC", new Class[0]);
            cachedValue$62d0XH7i$djegfb1 = TokenInformation.class.getMethod("$$_hibernate_read_reportParameters", new Class[0]);
            cachedValue$62d0XH7i$2jvg3n1 = TokenInformation.class.getMethod("getMailPw", new Class[0]);
            cachedValue$62d0XH7i$84gu9h2 = TokenInformation.class.getMethod("setDbUser", String.class);
            cachedValue$62d0XH7i$36tq0o3 = TokenInformation.class.getMethod("$$_hibernate_read_format", new Class[0]);
            cachedValue$62d0XH7i$ap986p2 = TokenInformation.class.getMethod("setLastUpdate", LocalDateTime.class);
            cachedValue$62d0XH7i$ac75tc1 = TokenInformation.class.getMethod("$$_hibernate_read_mailText", new Class[0]);
            cachedValue$62d0XH7i$uhut472 = TokenInformation.class.getMethod("getReportName", new Class[0]);
            cachedValue$62d0XH7i$670c140 = TokenInformation.class.getMethod("setMailBCC", String.class);
            cachedValue$62d0XH7i$senir62 = TokenInformation.class.getMethod("$$_hibernate_write_mailBCC", String.class);
            cachedValue$62d0XH7i$rik33n1 = TokenInformation.class.getMethod("getMailCC", new Class[0]);
            cachedValue$62d0XH7i$n79tip3 = TokenInformation.class.getMethod("$$_hibernate_read_mailBCC", new Class[0]);
            cachedValue$62d0XH7i$iatths0 = TokenInformation.class.getMethod("getLastUpdate", new Class[0]);
            cachedValue$62d0XH7i$vensb21 = TokenInformation.class.getMethod("$$_hibernate_read_callbackClass", new Class[0]);
            cachedValue$62d0XH7i$7g98bc2 = TokenInformation.class.getMethod("$$_hibernate_write_otherMetaParameters", Map.class);
            cachedValue$62d0XH7i$jq6k3b2 = TokenInformation.class.getMethod("$$_hibernate_read_state", new Class[0]);
            cachedValue$62d0XH7i$50rldu1 = TokenInformation.class.getMethod("getMailFrom", new Class[0]);
            cachedValue$62d0XH7i$430rqb2 = TokenInformation.class.getMethod("setMainJasperName", String.class);
            cachedValue$62d0XH7i$4gj5r30 = TokenInformation.class.getMethod("$$_hibernate_write_callbackClass", String.class);
            cachedValue$62d0XH7i$kou5k72 = TokenInformation.class.getMethod("$$_hibernate_read_otherMetaParameters", new Class[0]);
            cachedValue$62d0XH7i$bo62i92 = TokenInformation.class.getMethod("$$_hibernate_read_locale", new Class[0]);
            cachedValue$62d0XH7i$luqqig1 = TokenInformation.class.getMethod("getMetaParameterList", new Class[0]);
            // Boolean.TYPE stands for the primitive boolean. Passing Boolean.class would not match
            // setValid and the lookup would throw.
            cachedValue$62d0XH7i$qm6h0u0 = TokenInformation.class.getMethod("setValid", Boolean.TYPE);
            cachedValue$62d0XH7i$fbnigb2 = TokenInformation.class.getMethod("$$_hibernate_read_dbUser", new Class[0]);
            cachedValue$62d0XH7i$5v53co3 = TokenInformation.class.getMethod("isDbPasswordSet", new Class[0]);
            cachedValue$62d0XH7i$kj76281 = TokenInformation.class.getMethod("$$_hibernate_write_lastUpdate", LocalDateTime.class);
            cachedValue$62d0XH7i$39fdeh1 = TokenInformation.class.getMethod("setJrContextParameters", Map.class);
            cachedValue$62d0XH7i$ai9ah92 = TokenInformation.class.getMethod("$$_hibernate_write_token", String.class);
            cachedValue$62d0XH7i$vlovs52 = TokenInformation.class.getMethod("$$_hibernate_read_dbPassword", new Class[0]);
            cachedValue$62d0XH7i$ujt00p1 = TokenInformation.class.getMethod("setReportName", String.class);
            cachedValue$62d0XH7i$rmorej2 = TokenInformation.class.getMethod("getOtherMetaParameters", new Class[0]);
            cachedValue$62d0XH7i$02q7f22 = TokenInformation.class.getMethod("$$_hibernate_write_mailCC", String.class);
            cachedValue$62d0XH7i$df548h3 = TokenInformation.class.getMethod("getJrContextParameters", new Class[0]);
            cachedValue$62d0XH7i$m07im53 = TokenInformation.class.getMethod("setState", ReportRunState.class);
            cachedValue$62d0XH7i$bsnioo3 = TokenInformation.class.getMethod("getCallbackClass", new Class[0]);
            cachedValue$62d0XH7i$tvpg5r0 = TokenInformation.class.getMethod("setMailPw", String.class);
            cachedValue$62d0XH7i$qmkmnm1 = TokenInformation.class.getMethod("$$_hibernate_write_format", ReportExportFormats.class);
            cachedValue$62d0XH7i$uk3q7n1 = TokenInformation.class.getMethod("$$_hibernate_write_reportParameters", Map.class);
            cachedValue$62d0XH7i$bik2ts1 = TokenInformation.class.getMethod("$$_hibernate_read_mainJasperName", new Class[0]);
            cachedValue$62d0XH7i$b2l2d03 = TokenInformation.class.getMethod("$$_hibernate_write_mailUser", String.class);
            cachedValue$62d0XH7i$o2e8cl0 = TokenInformation.class.getMethod("$$_hibernate_read_mailTo", new Class[0]);
            cachedValue$62d0XH7i$i6r2ko3 = TokenInformation.class.getMethod("$$_hibernate_write_dbUser", String.class);
            cachedValue$62d0XH7i$3r6fp72 = TokenInformation.class.getMethod("setMailText", String.class);
            cachedValue$62d0XH7i$5f3gmg3 = TokenInformation.class.getMethod("$$_hibernate_read_reportName", new Class[0]);
            cachedValue$62d0XH7i$qq6a2o1 = TokenInformation.class.getMethod("getState", new Class[0]);
            cachedValue$62d0XH7i$8erur70 = TokenInformation.class.getMethod("$$_hibernate_write_reportName", String.class);
            cachedValue$62d0XH7i$2lge2t2 = TokenInformation.class.getMethod("$$_hibernate_write_dbPassword", String.class);
            cachedValue$62d0XH7i$ec0fsq3 = TokenInformation.class.getMethod("setCallbackClass", String.class);
            cachedValue$62d0XH7i$usr52g3 = TokenInformation.class.getMethod("getLocale", new Class[0]);
            cachedValue$62d0XH7i$gaflqg2 = TokenInformation.class.getMethod("$$_hibernate_write_valid", Boolean.TYPE);
            cachedValue$62d0XH7i$enq1pd0 = TokenInformation.class.getMethod("setLocale", Locale.class);
            cachedValue$62d0XH7i$elgni13 = TokenInformation.class.getMethod("$$_hibernate_write_mainJasperName", String.class);
        }
        catch (Throwable throwable) {
            // A missing method surfaces here as NoSuchMethodException. Thrown from the static
            // initializer, it is wrapped by the JVM in ExceptionInInitializerError, and later
            // attempts to use the class fail with NoClassDefFoundError.
            throw TokenInformation$HibernateProxy$sBIUMKOj.rethrow(throwable);
        }
    }

    /**
     * Runs TokenInformation's no-argument constructor implicitly. The interceptor field stays null
     * until $$_hibernate_set_interceptor is called.
     */
    public TokenInformation$HibernateProxy$sBIUMKOj() {
    }

    /**
     * Forwards all twenty values unchanged and in order to the matching TokenInformation
     * constructor. It sets no interceptor, so intercepted calls on such an instance also return
     * fallback values until one is assigned.
     */
    public TokenInformation$HibernateProxy$sBIUMKOj(String string, String string2, ReportExportFormats reportExportFormats, Locale locale, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, String string13, String string14, boolean flag, Map<String, String> map, Map<String, String> map2, Map<String, String> map3) {
        super(string, string2, reportExportFormats, locale, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, flag, map, map2, map3);
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException and the
        // same throwable object leaves. The RuntimeException return type exists only so that
        // callers can write throw rethrow(...); at those call sites T is inferred as an unchecked
        // type.
        throw (T) throwable;
    }
}
