/*
 * Supplies GetLoyaltyConsentUseCase objects to Dagger by combining a LoyaltyPreferencesStorage and
 * a LoyaltyConsentsRepository. create() stores both providers without resolving them. get()
 * resolves them and forwards the pair to newInstance, which invokes the use case constructor, so
 * each get() yields a new use case.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyConsentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyConsentUseCase_Factory implements Factory<GetLoyaltyConsentUseCase> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<LoyaltyConsentsRepository> loyaltyConsentsRepositoryProvider;

  public GetLoyaltyConsentUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<LoyaltyConsentsRepository> loyaltyConsentsRepositoryProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.loyaltyConsentsRepositoryProvider = loyaltyConsentsRepositoryProvider;
  }

  @Override
  public GetLoyaltyConsentUseCase get() {
    // Java evaluates arguments left to right, so the storage provider is asked before the
    // repository provider; if the first throws, the second is never invoked.
    return newInstance(loyaltyPreferencesStorageProvider.get(), loyaltyConsentsRepositoryProvider.get());
  }

  public static GetLoyaltyConsentUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<LoyaltyConsentsRepository> loyaltyConsentsRepositoryProvider) {
    return new GetLoyaltyConsentUseCase_Factory(loyaltyPreferencesStorageProvider, loyaltyConsentsRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor: storage first, repository second.
   */
  public static GetLoyaltyConsentUseCase newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      LoyaltyConsentsRepository loyaltyConsentsRepository) {
    return new GetLoyaltyConsentUseCase(loyaltyPreferencesStorage, loyaltyConsentsRepository);
  }
}
