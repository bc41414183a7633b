/*
 * Builds GetLoyaltyPreferencesUseCase objects for Dagger from a held LoyaltyPreferencesStorage
 * provider, the same storage type that GetLoyaltyCardNumberFromPreferencesUseCase_Factory
 * resolves. get resolves the provider and passes the storage to newInstance, which calls the
 * constructor. create wraps a provider in a factory.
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
public final class GetLoyaltyPreferencesUseCase_Factory implements Factory<GetLoyaltyPreferencesUseCase> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public GetLoyaltyPreferencesUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  // Each call asks the provider again and wraps the result in a new use case, so whether two use
  // cases share one storage instance depends on the provider.
  @Override
  public GetLoyaltyPreferencesUseCase get() {
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static GetLoyaltyPreferencesUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new GetLoyaltyPreferencesUseCase_Factory(loyaltyPreferencesStorageProvider);
  }

  public static GetLoyaltyPreferencesUseCase newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new GetLoyaltyPreferencesUseCase(loyaltyPreferencesStorage);
  }
}
