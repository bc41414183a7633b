/*
 * Creates BearerSelectorImpl, which takes no dependencies. One factory instance is shared through
 * InstanceHolder. Each get builds a new object, so keeping a single instance under the recorded
 * Singleton scope is left to the component.
 */
package com.cysanex.fid.android.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BearerSelectorImpl_Factory implements Factory<BearerSelectorImpl> {
  @Override
  public BearerSelectorImpl get() {
    return newInstance();
  }

  public static BearerSelectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BearerSelectorImpl newInstance() {
    return new BearerSelectorImpl();
  }

  public static final class InstanceHolder {
    static final BearerSelectorImpl_Factory INSTANCE = new BearerSelectorImpl_Factory();

    private InstanceHolder() {
    }
  }
}
