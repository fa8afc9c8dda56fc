/*
 * Extends TokenService so that seven of its methods run inside a @Transactional(REQUIRED)
 * interceptor chain. The constructor fetches the single interceptor instance and builds one
 * InterceptedMethodMetadata per method. Each override packs its arguments, wraps the matching
 * $$superforward1 method in a TokenService_Subclass$$function$$ object, and hands both to
 * InvocationContexts.performAroundInvoke. The constructed flag chooses between that path and a
 * direct superclass call. The $$superforward1 methods let the function objects reach
 * TokenService's code without re-entering these overrides.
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
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

@SuppressWarnings("all")
public class TokenService_Subclass extends TokenService implements Subclass {

    /**
     * While TokenService's constructor runs, this final field still holds its default false and
     * every metadata field is null. It turns true only on the constructor's last line.
     */
    private final boolean constructed;
    /**
     * Each metadata field holds the chain, the reflective Method and the bindings for one method,
     * and is read on every intercepted call. All seven share the same chain list and binding set.
     */
    private final InterceptedMethodMetadata createTokenMetadata;
    private final InterceptedMethodMetadata getAllReportsParameterMetadata;
    private final InterceptedMethodMetadata getReportsParameterForReportNameMetadata;
    private final InterceptedMethodMetadata getReportsParameterForTokenMetadata;
    private final InterceptedMethodMetadata cleanupReportTokensMetadata;
    private final InterceptedMethodMetadata invalidateReportTokenMetadata;
    private final InterceptedMethodMetadata updateTokenInfoMetadata;

    public TokenService_Subclass(CreationalContext context, InjectableInterceptor interceptor) {
      // Child context, so the interceptor instance obtained next is created under the bean's
      // creational context.
      CreationalContextImpl childContext = CreationalContextImpl.child(context);
      // A one-element chain: only the interceptor passed in by TokenService_Bean.create wraps
      // these methods. Its instance is fetched once here and reused by every call.
      List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor,((InjectableReferenceProvider) interceptor).get(childContext)));
      // The Method is found by name and parameter types and is exposed to the interceptor through
      // the invocation context.
      Method method = Reflections.findMethod(TokenService.class, "createToken", new Class[]{TokenInformation.class});
      // Empty rollbackOn and dontRollbackOn arrays plus TxType.REQUIRED match the defaults of
      // @Transactional.
      Class rollbackOn[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
      Class dontRollbackOn[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
      Transactional.TxType txType = Transactional.TxType.REQUIRED;
      // every intercepted method shares the same @Transactional(REQUIRED) binding
      Set bindings = Collections.singleton(new Transactional_Shared_AnnotationLiteral(rollbackOn, dontRollbackOn, txType));
      this.createTokenMetadata = new InterceptedMethodMetadata(chain, method, bindings);
      // getAllReportsParameter takes no arguments, so it is looked up with an empty parameter-type
      // array.
      Class noParameters[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
      Method method_1 = Reflections.findMethod(TokenService.class, "getAllReportsParameter", noParameters);
      this.getAllReportsParameterMetadata = new InterceptedMethodMetadata(chain, method_1, bindings);
      Class reportNameParameters[] = new Class[]{String.class};
      Method method_2 = Reflections.findMethod(TokenService.class, "getReportsParameterForReportName", reportNameParameters);
      this.getReportsParameterForReportNameMetadata = new InterceptedMethodMetadata(chain, method_2, bindings);
      Class tokenParameters[] = new Class[]{String.class};
      Method method_3 = Reflections.findMethod(TokenService.class, "getReportsParameterForToken", tokenParameters);
      this.getReportsParameterForTokenMetadata = new InterceptedMethodMetadata(chain, method_3, bindings);
      Class cleanupParameters[] = new Class[]{LocalDateTime.class};
      Method method_4 = Reflections.findMethod(TokenService.class, "cleanupReportTokens", cleanupParameters);
      this.cleanupReportTokensMetadata = new InterceptedMethodMetadata(chain, method_4, bindings);
      Class invalidateParameters[] = new Class[]{TokenInformation.class};
      Method method_5 = Reflections.findMethod(TokenService.class, "invalidateReportToken", invalidateParameters);
      this.invalidateReportTokenMetadata = new InterceptedMethodMetadata(chain, method_5, bindings);
      Class updateParameters[] = new Class[]{TokenInformation.class};
      Method method_6 = Reflections.findMethod(TokenService.class, "updateTokenInfo", updateParameters);
      this.updateTokenInfoMetadata = new InterceptedMethodMetadata(chain, method_6, bindings);
      // Set last, so interception starts only once every metadata field has been assigned.
      this.constructed = true;
    }

    /* Direct calls to the original implementations, bypassing the interceptor chain */

    public java.lang.String createToken$$superforward1(TokenInformation tokenInformation) {
      // super.createToken reaches TokenService's code directly. Calling createToken here would
      // re-enter the override and pass through the interceptor again, looping.
      return super.createToken(tokenInformation);
    }

    public java.util.List getAllReportsParameter$$superforward1() {
      return super.getAllReportsParameter();
    }

    public java.util.List getReportsParameterForReportName$$superforward1(String reportName) {
      return super.getReportsParameterForReportName(reportName);
    }

    public java.util.Optional getReportsParameterForToken$$superforward1(String token) {
      return super.getReportsParameterForToken(token);
    }

    /**
     * Void forwarders return nothing; the matching function classes supply the null result the
     * chain expects.
     */
    public void cleanupReportTokens$$superforward1(LocalDateTime keepLimit) {
      super.cleanupReportTokens(keepLimit);
    }

    public void invalidateReportToken$$superforward1(TokenInformation tokenInfo) {
      super.invalidateReportToken(tokenInfo);
    }

    public void updateTokenInfo$$superforward1(TokenInformation tokenInfo) {
      super.updateTokenInfo(tokenInfo);
    }

    public java.lang.String createToken(TokenInformation tokenInformation) {
      // Arguments go in declared order; TokenService_Subclass$$function$$1 later reads index 0
      // through InvocationContext.getParameters().
      Object args[] = new Object[]{tokenInformation};
      
      // A new target is built on every call and holds only this. It runs after the interceptor in
      // the chain proceeds.
      Function target = new TokenService_Subclass$$function$$1(this);
      // Before construction finishes, for example if TokenService's constructor calls createToken,
      // the metadata is still null, so the call goes straight to the superclass.
      if(constructed) {
      	    try {
    	      return (String) InvocationContexts.performAroundInvoke(this, createTokenMetadata.method, target, args, createTokenMetadata.chain, createTokenMetadata.bindings);
    	    } catch (RuntimeException ex) {
    	      // Unchecked exceptions, from the transaction interceptor or from TokenService
    	      // itself, pass through unchanged.
    	      throw (RuntimeException) ex;
    	    } catch (Exception ex) {
    	      // This signature cannot throw checked exceptions, so they are wrapped with the
    	      // original as cause.
    	      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    	    } 
      } else {
      	    return createToken$$superforward1(tokenInformation);
      }
    }

    public java.util.List getAllReportsParameter() {
      
      Function target_1 = new TokenService_Subclass$$function$$2(this);
      if(constructed) {
    	    try {
    	      // args is null because the method has no parameters, and function$$2 never reads it.
    	      return (List) InvocationContexts.performAroundInvoke(this, getAllReportsParameterMetadata.method, target_1, null, getAllReportsParameterMetadata.chain, getAllReportsParameterMetadata.bindings);
    	    } catch (RuntimeException ex) {
    	      throw (RuntimeException) ex;
    	    } catch (Exception ex) {
    	      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    	    } 
      } else {
    	    // Same pre-construction bypass as createToken, with no arguments to pass on.
    	    return getAllReportsParameter$$superforward1();
      }
    }

    public java.util.List getReportsParameterForReportName(String reportName) {
      Object args[] = new Object[]{reportName};
      
      Function target_2 = new TokenService_Subclass$$function$$3(this);
      if(constructed) {
    	    try {
    	      // The chain returns whatever the target function produced, here the superclass's
    	      // list, cast back without element checks.
    	      return (List) InvocationContexts.performAroundInvoke(this, getReportsParameterForReportNameMetadata.method, target_2, args, getReportsParameterForReportNameMetadata.chain, getReportsParameterForReportNameMetadata.bindings);
    	    } catch (RuntimeException ex) {
    	      throw (RuntimeException) ex;
    	    } catch (Exception ex) {
    	      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    	    } 
      } else {
    	    // Bypasses interception until constructed is true, passing reportName straight to
    	    // TokenService.
    	    return getReportsParameterForReportName$$superforward1(reportName);
      }
    }

    public java.util.Optional getReportsParameterForToken(String token) {
      Object args[] = new Object[]{token};
      
      Function target_3 = new TokenService_Subclass$$function$$4(this);
      if(constructed) {
    	    try {
    	      // The result of TokenService's own getReportsParameterForToken comes back through
    	      // the chain and is cast to Optional.
    	      return (Optional) InvocationContexts.performAroundInvoke(this, getReportsParameterForTokenMetadata.method, target_3, args, getReportsParameterForTokenMetadata.chain, getReportsParameterForTokenMetadata.bindings);
    	    } catch (RuntimeException ex) {
    	      throw (RuntimeException) ex;
    	    } catch (Exception ex) {
    	      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    	    } 
      } else {
    	    // Bypasses interception until constructed is true, passing token straight to
    	    // TokenService.
    	    return getReportsParameterForToken$$superforward1(token);
      }
    }

    public void cleanupReportTokens(LocalDateTime keepLimit) {
      Object args[] = new Object[]{keepLimit};
      
      Function target_4 = new TokenService_Subclass$$function$$5(this);
      if(constructed) {
      	    try {
    	      // The chain's result, null from function$$5, is discarded because the method is
    	      // void.
    	      InvocationContexts.performAroundInvoke(this, cleanupReportTokensMetadata.method, target_4, args, cleanupReportTokensMetadata.chain, cleanupReportTokensMetadata.bindings);
    	    } catch (RuntimeException ex) {
    	      throw (RuntimeException) ex;
    	    } catch (Exception ex) {
    	      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    	    } 
      } else {
    	    // Bypasses interception until constructed is true.
    	    cleanupReportTokens$$superforward1(keepLimit);
      }
    }

    public void invalidateReportToken(TokenInformation tokenInfo) {
      Object args[] = new Object[]{tokenInfo};
      
      Function target_5 = new TokenService_Subclass$$function$$6(this);
      if(constructed) {
      	    try {
    	      // The null result from function$$6 is dropped; only exceptions from the chain matter
    	      // here.
    	      InvocationContexts.performAroundInvoke(this, invalidateReportTokenMetadata.method, target_5, args, invalidateReportTokenMetadata.chain, invalidateReportTokenMetadata.bindings);
    	    } catch (RuntimeException ex) {
    	      throw (RuntimeException) ex;
    	    } catch (Exception ex) {
    	      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    	    } 
      } else {
    	    // Bypasses interception until constructed is true.
    	    invalidateReportToken$$superforward1(tokenInfo);
      }
    }

    public void updateTokenInfo(TokenInformation tokenInfo) {
      Object args[] = new Object[]{tokenInfo};
      
      Function target_6 = new TokenService_Subclass$$function$$7(this);
      if(constructed) {
      	    try {
    	      // The null result from function$$7 is dropped; a failure inside the transaction
    	      // surfaces through the catch blocks below.
    	      InvocationContexts.performAroundInvoke(this, updateTokenInfoMetadata.method, target_6, args, updateTokenInfoMetadata.chain, updateTokenInfoMetadata.bindings);
    	    } catch (RuntimeException ex) {
    	      throw (RuntimeException) ex;
    	    } catch (Exception ex) {
    	      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    	    } 
      } else {
    	    // Bypasses interception until constructed is true.
    	    updateTokenInfo$$superforward1(tokenInfo);
      }
    }

}
