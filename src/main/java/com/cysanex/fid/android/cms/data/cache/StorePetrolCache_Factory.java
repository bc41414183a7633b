/*
 * Creates a StorePetrolCache from a provided Context. The constructor and create store the
 * provider, get() resolves it on each call, and newInstance builds a new cache every time.
 */
package com.cysanex.fid.android.cms.data.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here means the Context supplied is the application
 * one, not an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StorePetrolCache_Factory implements Factory<StorePetrolCache> {
  private final Provider<Context> appContextProvider;

  public StorePetrolCache_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public StorePetrolCache get() {
    return newInstance(appContextProvider.get());
  }

  public static StorePetrolCache_Factory create(Provider<Context> appContextProvider) {
    return new StorePetrolCache_Factory(appContextProvider);
  }

  /**
   * Builds a cache directly from an already-resolved context, bypassing the provider.
   */
  public static StorePetrolCache newInstance(Context appContext) {
    return new StorePetrolCache(appContext);
  }
}
