/*
 * Dagger factory that builds a LoyaltyPreferencesStorage from the application Context. The create
 * method wraps a Context provider, and newInstance lets code that already has a Context build the
 * storage directly.
 */
package com.cysanex.fid.android.loyalty.core.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPreferencesStorage_Factory implements Factory<LoyaltyPreferencesStorage> {
  private final Provider<Context> contextProvider;

  public LoyaltyPreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyPreferencesStorage get() {
    // A new storage object is built on every call, so sharing one instance must come from the
    // scope where this factory is bound.
    return newInstance(contextProvider.get());
  }

  public static LoyaltyPreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyPreferencesStorage_Factory(contextProvider);
  }

  public static LoyaltyPreferencesStorage newInstance(Context context) {
    return new LoyaltyPreferencesStorage(context);
  }
}
