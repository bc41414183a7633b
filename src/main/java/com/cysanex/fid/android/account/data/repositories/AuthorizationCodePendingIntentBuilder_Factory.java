/*
 * Provides AuthorizationCodePendingIntentBuilder instances for Dagger. The builder takes no
 * constructor arguments, so this factory keeps no providers and is itself shared through a lazily
 * created singleton.
 */
package com.cysanex.fid.android.account.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationCodePendingIntentBuilder_Factory implements Factory<AuthorizationCodePendingIntentBuilder> {
  @Override
  public AuthorizationCodePendingIntentBuilder get() {
    // Each call produces a distinct builder; only the factory is shared, not the builder.
    return newInstance();
  }

  public static AuthorizationCodePendingIntentBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationCodePendingIntentBuilder newInstance() {
    return new AuthorizationCodePendingIntentBuilder();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the factory is built once without explicit
   * locking.
   */
  public static final class InstanceHolder {
    static final AuthorizationCodePendingIntentBuilder_Factory INSTANCE = new AuthorizationCodePendingIntentBuilder_Factory();

    private InstanceHolder() {}
  }
}
