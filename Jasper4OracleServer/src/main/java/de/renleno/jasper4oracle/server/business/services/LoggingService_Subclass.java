/*
 * Intercepts LoggingService's four log overloads by overriding them. The constructor resolves both
 * interceptor instances and records, per overload, its reflected Method, a one-interceptor chain
 * and its Transactional binding. Each override packs its arguments and hands them, with a
 * Log*Function as the final step, to InvocationContexts.performAroundInvoke; that function calls
 * back into superLog, which reaches LoggingService's body. The constructed flag sends calls made
 * before the constructor finishes straight to superLog, since the metadata fields are not set yet.
 */
package de.renleno.jasper4oracle.server.business.services;

import de.renleno.jasper4oracle.server.entity.TokenInformation;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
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

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

public class LoggingService_Subclass
  extends LoggingService
  implements Subclass
{
  /**
   * The field stays false until the last constructor statement, so any call reaching an override
   * from the superclass constructor sees false.
   */
  private final boolean constructed;
  /**
   * Each metadata field holds the chain, Method and bindings that one log overload passes to
   * performAroundInvoke.
   */
  private final InterceptedMethodMetadata logTokenStringMetadata;
  private final InterceptedMethodMetadata logTokenThrowableMetadata;
  private final InterceptedMethodMetadata logStringStringMetadata;
  private final InterceptedMethodMetadata logStringThrowableMetadata;
  
  public LoggingService_Subclass(CreationalContext creationalContext, InjectableInterceptor firstInterceptor, InjectableInterceptor secondInterceptor)
  {
    Object firstInterceptorInstance = ((InjectableReferenceProvider)firstInterceptor).get(CreationalContextImpl.child(creationalContext));
    Object secondInterceptorInstance = ((InjectableReferenceProvider)secondInterceptor).get(CreationalContextImpl.child(creationalContext));
    // The first interceptor serves only log(TokenInformation, String), whose binding is
    // Transactional with TxType REQUIRED, matching that method's plain @Transactional.
    List firstChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(firstInterceptor, firstInterceptorInstance));
    Class[] tokenStringParams = new Class[] { TokenInformation.class, String.class };Object method = Reflections.findMethod(LoggingService.class, "log", tokenStringParams);Class[] requiredRollbackOn = AnnotationLiterals.EMPTY_CLASS_ARRAY;Class[] requiredDontRollbackOn = AnnotationLiterals.EMPTY_CLASS_ARRAY;Transactional.TxType requiredTxType = Transactional.TxType.REQUIRED;Set requiredBindings = Collections.singleton(new Transactional_Shared_AnnotationLiteral(requiredRollbackOn, requiredDontRollbackOn, requiredTxType));this.logTokenStringMetadata = new InterceptedMethodMetadata(firstChain, (Method)method, requiredBindings);
    // The second interceptor is shared by the three REQUIRES_NEW overloads, and their metadata all
    // reuse one bindings set.
    List secondChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(secondInterceptor, secondInterceptorInstance));
    Class[] tokenThrowableParams = new Class[] { TokenInformation.class, Throwable.class };method = Reflections.findMethod(LoggingService.class, "log", tokenThrowableParams);Class[] requiresNewRollbackOn = AnnotationLiterals.EMPTY_CLASS_ARRAY;Class[] requiresNewDontRollbackOn = AnnotationLiterals.EMPTY_CLASS_ARRAY;Transactional.TxType requiresNewTxType = Transactional.TxType.REQUIRES_NEW;Set requiresNewBindings = Collections.singleton(new Transactional_Shared_AnnotationLiteral(requiresNewRollbackOn, requiresNewDontRollbackOn, requiresNewTxType));this.logTokenThrowableMetadata = new InterceptedMethodMetadata(secondChain, (Method)method, requiresNewBindings);
    // Setting constructed last means the overrides use interception only once all four metadata
    // fields exist.
    Class[] stringStringParams = new Class[] { String.class, String.class };method = Reflections.findMethod(LoggingService.class, "log", stringStringParams);this.logStringStringMetadata = new InterceptedMethodMetadata(secondChain, (Method)method, requiresNewBindings);Class[] stringThrowableParams = new Class[] { String.class, Throwable.class };method = Reflections.findMethod(LoggingService.class, "log", stringThrowableParams);this.logStringThrowableMetadata = new InterceptedMethodMetadata(secondChain, (Method)method, requiresNewBindings);this.constructed = true;
  }
  
  /**
   * The superLog methods call the superclass bodies directly, which gives the Log*Function classes
   * a way past this class's overrides.
   */
  public void superLog(TokenInformation tokenInformation, String message) {
    super.log(tokenInformation, message);
  }
  
  public void superLog(TokenInformation tokenInformation, Throwable loggedExc)
  {
    super.log(tokenInformation, loggedExc);
  }
  
  public void superLog(String token, String message)
  {
    // LoggingService's body calls log(TokenInformation, String) on this, so control lands back in
    // the override below and goes through the first interceptor.
    super.log(token, message);
  }
  
  public void superLog(String token, Throwable loggedExc)
  {
    // The nested log calls inside this body reach the overrides again, so the exception path is
    // intercepted once per call level.
    super.log(token, loggedExc);
  }
  
  /**
   * Runs the first chain with the REQUIRED binding; LogTokenStringFunction is the step reached
   * when the chain proceeds.
   */
  public void log(TokenInformation tokenInformation, String message)
  {
    try
    {
      Object[] arguments = new Object[] { tokenInformation, message };
      // This is false only while the object is still being built; in that case the body runs
      // without any interceptor.
      if (this.constructed)
      {
        LogTokenStringFunction function = new LogTokenStringFunction(this);
        try
        {
          // performAroundInvoke declares Exception: runtime ones are rethrown as they are, and
          // checked ones are wrapped in ArcUndeclaredThrowableException since log declares none.
          InvocationContexts.performAroundInvoke(this, this.logTokenStringMetadata.method, function, arguments, this.logTokenStringMetadata.chain, this.logTokenStringMetadata.bindings);
        }
        catch (RuntimeException runtimeException)
        {
          throw ((Throwable)runtimeException);
        }
        catch (Exception exception)
        {
          throw ((Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", exception));
        }
      }
      else
      {
        superLog(tokenInformation, message);
      }
    }
    catch (Throwable thrown)
    {
      // Errors and anything else left uncaught are rethrown unchanged through rethrow.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Follows the same pattern through the second chain with REQUIRES_NEW; LoggingService's body
   * recursing on the cause re-enters this override for every level.
   */
  public void log(TokenInformation tokenInformation, Throwable loggedExc)
  {
    try
    {
      Object[] arguments = new Object[] { tokenInformation, loggedExc };
      if (this.constructed)
      {
        LogTokenThrowableFunction function = new LogTokenThrowableFunction(this);
        try
        {
          InvocationContexts.performAroundInvoke(this, this.logTokenThrowableMetadata.method, function, arguments, this.logTokenThrowableMetadata.chain, this.logTokenThrowableMetadata.bindings);
        }
        catch (RuntimeException runtimeException)
        {
          throw ((Throwable)runtimeException);
        }
        catch (Exception exception)
        {
          throw ((Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", exception));
        }
      }
      else
      {
        superLog(tokenInformation, loggedExc);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Uses the second chain; the reflected Method in its metadata is log(String, String), which
   * interceptors see through the invocation context.
   */
  public void log(String token, String message)
  {
    try
    {
      Object[] arguments = new Object[] { token, message };
      if (this.constructed)
      {
        LogStringStringFunction function = new LogStringStringFunction(this);
        try
        {
          InvocationContexts.performAroundInvoke(this, this.logStringStringMetadata.method, function, arguments, this.logStringStringMetadata.chain, this.logStringStringMetadata.bindings);
        }
        catch (RuntimeException runtimeException)
        {
          throw ((Throwable)runtimeException);
        }
        catch (Exception exception)
        {
          throw ((Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", exception));
        }
      }
      else
      {
        superLog(token, message);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Like the other overloads, but the final step LogStringThrowableFunction reaches
   * super.log(String, Throwable), which resolves the token and calls the TokenInformation overload
   * back through this class.
   */
  public void log(String token, Throwable loggedExc)
  {
    try
    {
      Object[] arguments = new Object[] { token, loggedExc };
      if (this.constructed)
      {
        LogStringThrowableFunction function = new LogStringThrowableFunction(this);
        try
        {
          InvocationContexts.performAroundInvoke(this, this.logStringThrowableMetadata.method, function, arguments, this.logStringThrowableMetadata.chain, this.logStringThrowableMetadata.bindings);
        }
        catch (RuntimeException runtimeException)
        {
          throw ((Throwable)runtimeException);
        }
        catch (Exception exception)
        {
          throw ((Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", exception));
        }
      }
      else
      {
        superLog(token, loggedExc);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
