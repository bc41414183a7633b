/*
 * Dagger factory for AuthorizationCodeSuccessResponseExtractor, whose @Inject constructor is
 * empty. With nothing to inject, the factory carries no state, and create() hands back one shared
 * instance.
 */
package com.cysanex.fid.android.account.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationCodeSuccessResponseExtractor_Factory implements Factory<AuthorizationCodeSuccessResponseExtractor> {
  @Override
  public AuthorizationCodeSuccessResponseExtractor get() {
    // Unlike create(), this allocates a new extractor each time it is called.
    return newInstance();
  }

  public static AuthorizationCodeSuccessResponseExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationCodeSuccessResponseExtractor newInstance() {
    return new AuthorizationCodeSuccessResponseExtractor();
  }

  /**
   * The nested holder waits to build INSTANCE until the class is first used, and the JVM's
   * class-initialization rules make this thread-safe.
   */
  public static final class InstanceHolder {
    static final AuthorizationCodeSuccessResponseExtractor_Factory INSTANCE = new AuthorizationCodeSuccessResponseExtractor_Factory();

    private InstanceHolder() {}
  }
}
