/*
 * Creates SetFirstVisitPrimesFidelityUseCase objects for Dagger from a provider of
 * LoyaltyPreferencesStorage. The graph builds the factory with create and calls get whenever the
 * use case is injected. get defers to newInstance for the actual construction.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetFirstVisitPrimesFidelityUseCase_Factory implements Factory<SetFirstVisitPrimesFidelityUseCase> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public SetFirstVisitPrimesFidelityUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public SetFirstVisitPrimesFidelityUseCase get() {
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static SetFirstVisitPrimesFidelityUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new SetFirstVisitPrimesFidelityUseCase_Factory(loyaltyPreferencesStorageProvider);
  }

  public static SetFirstVisitPrimesFidelityUseCase newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    // The use case receives the storage directly, so this factory holds no state beyond the
    // provider and keeps no reference to the instances it makes.
    return new SetFirstVisitPrimesFidelityUseCase(loyaltyPreferencesStorage);
  }
}
