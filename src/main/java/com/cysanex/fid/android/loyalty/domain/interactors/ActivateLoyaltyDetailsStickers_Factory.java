/*
 * Creates ActivateLoyaltyDetailsStickers objects for Dagger, resolving their
 * LoyaltyPreferencesStorage through a provider on every get(). create() gives component code a
 * factory, and newInstance() is the plain constructor call that get() delegates to. newInstance()
 * can also be called without any provider.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivateLoyaltyDetailsStickers_Factory implements Factory<ActivateLoyaltyDetailsStickers> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public ActivateLoyaltyDetailsStickers_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public ActivateLoyaltyDetailsStickers get() {
    // Each call builds a fresh use case; whether the storage is shared depends on how that
    // provider is scoped.
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static ActivateLoyaltyDetailsStickers_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new ActivateLoyaltyDetailsStickers_Factory(loyaltyPreferencesStorageProvider);
  }

  public static ActivateLoyaltyDetailsStickers newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new ActivateLoyaltyDetailsStickers(loyaltyPreferencesStorage);
  }
}
