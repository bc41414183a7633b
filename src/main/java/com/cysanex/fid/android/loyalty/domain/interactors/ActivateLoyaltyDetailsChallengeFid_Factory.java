/*
 * Builds ActivateLoyaltyDetailsChallengeFid for Dagger from a LoyaltyPreferencesStorage supplied
 * by a provider. get() asks the provider for the storage at call time and passes it to
 * newInstance, so each get() yields a new use-case object. The empty scope metadata records that
 * no scope caches it.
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
public final class ActivateLoyaltyDetailsChallengeFid_Factory implements Factory<ActivateLoyaltyDetailsChallengeFid> {
  /**
   * Held rather than resolved up front, so the storage is looked up only when get() runs.
   */
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public ActivateLoyaltyDetailsChallengeFid_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public ActivateLoyaltyDetailsChallengeFid get() {
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static ActivateLoyaltyDetailsChallengeFid_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new ActivateLoyaltyDetailsChallengeFid_Factory(loyaltyPreferencesStorageProvider);
  }

  public static ActivateLoyaltyDetailsChallengeFid newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new ActivateLoyaltyDetailsChallengeFid(loyaltyPreferencesStorage);
  }
}
