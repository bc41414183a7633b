/*
 * Dagger factory for the stateless AuthorizationCodeCancelledResponseExtractor. The extractor
 * needs no dependencies, so the factory holds no fields, and one shared factory instance serves
 * every caller of create().
 */
package com.cysanex.fid.android.account.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationCodeCancelledResponseExtractor_Factory implements Factory<AuthorizationCodeCancelledResponseExtractor> {
  @Override
  public AuthorizationCodeCancelledResponseExtractor get() {
    return newInstance();
  }

  public static AuthorizationCodeCancelledResponseExtractor_Factory create() {
    // Returns the holder's single factory rather than allocating one, yet get() still constructs a
    // new extractor on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationCodeCancelledResponseExtractor newInstance() {
    return new AuthorizationCodeCancelledResponseExtractor();
  }

  /**
   * The JVM initializes this holder's static field on first access, which creates the single
   * factory lazily and thread-safely.
   */
  public static final class InstanceHolder {
    static final AuthorizationCodeCancelledResponseExtractor_Factory INSTANCE = new AuthorizationCodeCancelledResponseExtractor_Factory();

    private InstanceHolder() {}
  }
}
