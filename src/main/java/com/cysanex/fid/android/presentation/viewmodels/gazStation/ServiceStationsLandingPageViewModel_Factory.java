/*
 * Creates a ServiceStationsLandingPageViewModel from a consent use case, the login repository and
 * loyalty preferences storage. The constructor or create stores three providers. Each get()
 * resolves them in order and passes the results to newInstance, which calls the view model's
 * constructor. No view model is cached, so each get() builds a new one.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceStationsLandingPageViewModel_Factory implements Factory<ServiceStationsLandingPageViewModel> {
  private final Provider<UpdateConsentsUseCase> updateConsentsUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public ServiceStationsLandingPageViewModel_Factory(
      Provider<UpdateConsentsUseCase> updateConsentsUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.updateConsentsUseCaseProvider = updateConsentsUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public ServiceStationsLandingPageViewModel get() {
    // Providers are called left to right; an exception from any one stops construction and reaches
    // the caller.
    return newInstance(updateConsentsUseCaseProvider.get(), loginRepositoryProvider.get(), loyaltyPreferencesStorageProvider.get());
  }

  public static ServiceStationsLandingPageViewModel_Factory create(
      Provider<UpdateConsentsUseCase> updateConsentsUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new ServiceStationsLandingPageViewModel_Factory(updateConsentsUseCaseProvider, loginRepositoryProvider, loyaltyPreferencesStorageProvider);
  }

  /**
   * Builds the view model from ready instances without going through providers, in the same
   * argument order get() uses.
   */
  public static ServiceStationsLandingPageViewModel newInstance(
      UpdateConsentsUseCase updateConsentsUseCase, LoginRepository loginRepository,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new ServiceStationsLandingPageViewModel(updateConsentsUseCase, loginRepository, loyaltyPreferencesStorage);
  }
}
