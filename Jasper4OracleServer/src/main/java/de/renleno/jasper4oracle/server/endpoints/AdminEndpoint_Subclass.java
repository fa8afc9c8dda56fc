/*
 * Extends AdminEndpoint so that doLogReport runs through a one-element interceptor chain bound to
 * Transactional with TxType.REQUIRED, while its other methods run unchanged. The constructor
 * builds the chain, the reflected method and the bindings once, into interceptedMetadata.
 * doLogReport packs its arguments and hands them, with a callback, to
 * InvocationContexts.performAroundInvoke. The callback reads the current parameters and reaches
 * the superclass body through doLogReport$$superforward1.
 */
package de.renleno.jasper4oracle.server.endpoints;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;
import javax.ws.rs.core.Response;

public class AdminEndpoint_Subclass extends AdminEndpoint implements Subclass {
    
    /**
     * Stays false while the AdminEndpoint constructor runs, so a doLogReport call made then skips
     * interception, whose metadata does not exist yet.
     */
    private final boolean constructed;
    
    private final InterceptedMethodMetadata interceptedMetadata;
    
    public AdminEndpoint_Subclass(final CreationalContext creationalContext, final InjectableInterceptor interceptor) {
        final CreationalContextImpl context = CreationalContextImpl.child(creationalContext);
        // The interceptor instance is obtained under a child of the endpoint's creational context.
        final List interceptors = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get((CreationalContext)context)));
        // The five-String parameter list must match AdminEndpoint.doLogReport exactly for the
        // method to be found.
        final Method method = Reflections.findMethod(AdminEndpoint.class, "doLogReport", String.class, String.class, String.class, String.class, String.class);
        // The binding carries empty rollbackOn and dontRollbackOn class arrays and
        // TxType.REQUIRED.
        final Set bindings = Collections.singleton(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED));
        this.interceptedMetadata = new InterceptedMethodMetadata(interceptors, method, bindings);
        this.constructed = true;
    }
    
    /**
     * Calls the superclass doLogReport without interception; it is the end point of the chain.
     */
    public Response doLogReport$$superforward1(final String clientSessionToken, final String loglevel, final String message, final String throwableMessage, final String throwableStacktrace) {
        return super.doLogReport(clientSessionToken, loglevel, message, throwableMessage, throwableStacktrace);
    }
    
    public Response doLogReport(final String clientSessionToken, final String loglevel, final String message, final String throwableMessage, final String throwableStacktrace) {
        try {
            final Object[] args = { clientSessionToken, loglevel, message, throwableMessage, throwableStacktrace };
            if (!this.constructed) {
                return this.doLogReport$$superforward1(clientSessionToken, loglevel, message, throwableMessage, throwableStacktrace);
            }
            final Function func = invocationContext -> {
                // Parameters are read from the invocation context, not the captured arguments, so
                // an interceptor that replaces them changes what reaches the superclass.
                final Object[] args2 = ((InvocationContext)invocationContext).getParameters();
                return this.doLogReport$$superforward1((String)args2[0], (String)args2[1], (String)args2[2], (String)args2[3], (String)args2[4]);
            };
            return (Response)InvocationContexts.performAroundInvoke(this, this.interceptedMetadata.method, func, args, this.interceptedMetadata.chain, this.interceptedMetadata.bindings);
        } catch (final RuntimeException e) {
            // RuntimeExceptions pass as-is and checked exceptions are wrapped in
            // ArcUndeclaredThrowableException, because doLogReport declares none; other throwables
            // such as Errors are rethrown unchanged.
            throw e;
        } catch (final Exception e2) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", (Throwable)e2);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
