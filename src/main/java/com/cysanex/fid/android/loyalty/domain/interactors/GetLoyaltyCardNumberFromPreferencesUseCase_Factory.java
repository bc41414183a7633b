/*
 * Builds GetLoyaltyCardNumberFromPreferencesUseCase objects for Dagger from a held
 * LoyaltyPreferencesStorage provider. get resolves the storage and passes it to newInstance, which
 * calls the constructor, and create wraps a provider in a factory. The use case this factory
 * produces is one of the two inputs that GetActiveLoyaltyCardNumberUseCaseImpl_Factory resolves
 * through its providers.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLoyaltyCardNumberFromPreferencesUseCase_Factory implements Factory<GetLoyaltyCardNumberFromPreferencesUseCase> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public GetLoyaltyCardNumberFromPreferencesUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  // Queries the storage provider on every call and builds a new use case around whatever instance
  // the provider returns.
  @Override
  public GetLoyaltyCardNumberFromPreferencesUseCase get() {
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static GetLoyaltyCardNumberFromPreferencesUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new GetLoyaltyCardNumberFromPreferencesUseCase_Factory(loyaltyPreferencesStorageProvider);
  }

  public static GetLoyaltyCardNumberFromPreferencesUseCase newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new GetLoyaltyCardNumberFromPreferencesUseCase(loyaltyPreferencesStorage);
  }
}
