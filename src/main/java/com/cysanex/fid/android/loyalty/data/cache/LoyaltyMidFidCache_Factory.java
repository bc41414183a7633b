/*
 * Supplies LoyaltyMidFidCache instances to Dagger by fetching a Context from the held provider on
 * each get() call and passing it to the cache constructor.
 */
package com.cysanex.fid.android.loyalty.data.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() call builds a new cache, so singleton reuse depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoyaltyMidFidCache_Factory implements Factory<LoyaltyMidFidCache> {
  /**
   * Read only inside get(), so no Context is fetched when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public LoyaltyMidFidCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyMidFidCache get() {
    return newInstance(contextProvider.get());
  }

  public static LoyaltyMidFidCache_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyMidFidCache_Factory(contextProvider);
  }

  /**
   * Bypasses the provider entirely, letting callers supply a Context directly.
   */
  public static LoyaltyMidFidCache newInstance(Context context) {
    return new LoyaltyMidFidCache(context);
  }
}
