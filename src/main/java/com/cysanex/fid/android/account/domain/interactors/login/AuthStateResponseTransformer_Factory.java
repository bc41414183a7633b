/*
 * Dagger factory for AuthStateResponseTransformer, which takes no dependencies. Because of that,
 * one shared factory serves all callers, while get() still builds a new transformer every time.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthStateResponseTransformer_Factory implements Factory<AuthStateResponseTransformer> {
  @Override
  public AuthStateResponseTransformer get() {
    return newInstance();
  }

  public static AuthStateResponseTransformer_Factory create() {
    // This returns the holder's single instance. The JVM initialises it on first access to
    // InstanceHolder, so no locking is needed here.
    return InstanceHolder.INSTANCE;
  }

  public static AuthStateResponseTransformer newInstance() {
    return new AuthStateResponseTransformer();
  }

  public static final class InstanceHolder {
    static final AuthStateResponseTransformer_Factory INSTANCE = new AuthStateResponseTransformer_Factory();

    private InstanceHolder() {}
  }
}
