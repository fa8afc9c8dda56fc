/*
 * Stands in for PasswordHasher wherever it is injected. Each business method fetches the current
 * application-scoped instance from the context and forwards the call to it. The bean and its
 * context are resolved once, in the constructor, from the container by identifier.
 */
package de.renleno.jasper4oracle.server.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class PasswordHasher_ClientProxy extends de.renleno.jasper4oracle.server.security.PasswordHasher implements ClientProxy
{
  private final InjectableBean bean;
  private final InjectableContext context;

  public PasswordHasher_ClientProxy(String beanId)
  {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    context = container.getActiveContext(bean.getScope());
  }
  private PasswordHasher delegate()
  {
    // The lookup repeats on every call, so the proxy itself keeps no PasswordHasher state.
    return (PasswordHasher)ClientProxies.getApplicationScopedDelegate(context,bean);
  }
  public Object arc_contextualInstance()
  {
    return delegate();
  }
  public InjectableBean arc_bean()
  {
    return bean;
  }
  public boolean isPasswordValid(String safedHash, String pwToBeVerififed)
  {
    // The fields are still null while the PasswordHasher constructor runs, before this constructor
    // assigns them. Calls made at that point run the inherited code on the proxy itself instead of
    // delegating.
    return bean != null ? delegate().isPasswordValid(safedHash,pwToBeVerififed) : super.isPasswordValid(safedHash,pwToBeVerififed);
  }
  public String toString()
  {
    return bean != null ? delegate().toString() : super.toString();
  }
  public String createPasswordHash(String pw)
  {
    return bean != null ? delegate().createPasswordHash(pw) : super.createPasswordHash(pw);
  }
  public boolean isStringAnArgon2HashedPassword(String s)
  {
    return bean != null ? delegate().isStringAnArgon2HashedPassword(s) : super.isStringAnArgon2HashedPassword(s);
  }
}
