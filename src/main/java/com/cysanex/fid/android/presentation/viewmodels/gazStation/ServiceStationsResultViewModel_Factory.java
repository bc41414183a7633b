/*
 * Creates a ServiceStationsResultViewModel from the ticket-card posting use case, the login
 * repository and two preference stores. Four providers are stored once, by the constructor or by
 * create. Each get() resolves all four in field order and passes them to newInstance, which calls
 * the view model's constructor by position. Nothing is cached, so every get() yields a new view
 * model.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.gazStation.PostTicketCardUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceStationsResultViewModel_Factory implements Factory<ServiceStationsResultViewModel> {
  private final Provider<PostTicketCardUseCase> postTicketCardUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The two storage providers have distinct types, LoyaltyPreferencesStorage and
   * AppPreferencesStorage, and are passed third and fourth respectively.
   */
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public ServiceStationsResultViewModel_Factory(
      Provider<PostTicketCardUseCase> postTicketCardUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.postTicketCardUseCaseProvider = postTicketCardUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public ServiceStationsResultViewModel get() {
    // All four dependencies are resolved at call time; if one provider throws, the view model is
    // not built and the exception reaches the caller.
    return newInstance(postTicketCardUseCaseProvider.get(), loginRepositoryProvider.get(), loyaltyPreferencesStorageProvider.get(), appPreferencesStorageProvider.get());
  }

  public static ServiceStationsResultViewModel_Factory create(
      Provider<PostTicketCardUseCase> postTicketCardUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new ServiceStationsResultViewModel_Factory(postTicketCardUseCaseProvider, loginRepositoryProvider, loyaltyPreferencesStorageProvider, appPreferencesStorageProvider);
  }

  /**
   * Takes ready instances in the same order as get(), so a view model can be built without
   * providers.
   */
  public static ServiceStationsResultViewModel newInstance(
      PostTicketCardUseCase postTicketCardUseCase, LoginRepository loginRepository,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      AppPreferencesStorage appPreferencesStorage) {
    return new ServiceStationsResultViewModel(postTicketCardUseCase, loginRepository, loyaltyPreferencesStorage, appPreferencesStorage);
  }
}
