/*
 * Builds AccountAddressViewModel instances for Dagger from eight providers. They cover address
 * suggestions and verification, the account repository, address updating, clearing the service
 * selection, the cached address, tunnel data and analytics. The constructor and create() only
 * store the providers, and nothing is resolved until get() runs, which pulls one value from each
 * provider and hands them to newInstance(). The argument order is the same in the constructor,
 * create(), newInstance() and the view model constructor. Every parameter type differs, so a
 * mismatched order fails to compile rather than wiring a dependency into the wrong slot.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress;

import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider;
import com.cysanex.fid.android.account.domain.interactors.address.GetCachedUserAddressUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase;
import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.presentation.analytics.AccountAddressAnalyticsDelegate;
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountAddressViewModel_Factory implements Factory<AccountAddressViewModel> {
  /**
   * Providers are held instead of resolved values so that each get() can ask for its dependencies
   * again; whether those are fresh or shared objects depends on each provider's own scope.
   */
  private final Provider<GetDQEAddressSuggestionsUseCase> getDQEAddressSuggestionsUseCaseProvider;

  private final Provider<GetVerificationDQEAddressUseCase> getVerificationDQEAddressUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UpdateAndCheckUserAddressUseCase> updateUserAddressUseCaseProvider;

  private final Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider;

  private final Provider<GetCachedUserAddressUseCase> getCachedUserAddressUseCaseProvider;

  private final Provider<AccountAddressTunnelDataProvider> addressTunnelDataProvider;

  private final Provider<AccountAddressAnalyticsDelegate> analyticsProvider;

  /**
   * Only stores the eight providers without calling any of them, so building the factory creates
   * no dependencies and cannot fail on them.
   */
  public AccountAddressViewModel_Factory(
      Provider<GetDQEAddressSuggestionsUseCase> getDQEAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> getVerificationDQEAddressUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateUserAddressUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<GetCachedUserAddressUseCase> getCachedUserAddressUseCaseProvider,
      Provider<AccountAddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<AccountAddressAnalyticsDelegate> analyticsProvider) {
    this.getDQEAddressSuggestionsUseCaseProvider = getDQEAddressSuggestionsUseCaseProvider;
    this.getVerificationDQEAddressUseCaseProvider = getVerificationDQEAddressUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.updateUserAddressUseCaseProvider = updateUserAddressUseCaseProvider;
    this.clearServiceSelectionUseCaseProvider = clearServiceSelectionUseCaseProvider;
    this.getCachedUserAddressUseCaseProvider = getCachedUserAddressUseCaseProvider;
    this.addressTunnelDataProvider = addressTunnelDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountAddressViewModel get() {
    // Resolves all eight providers in field order and builds a new view model on every call; the
    // factory caches nothing, so two calls give two distinct instances.
    return newInstance(getDQEAddressSuggestionsUseCaseProvider.get(), getVerificationDQEAddressUseCaseProvider.get(), accountRepositoryProvider.get(), updateUserAddressUseCaseProvider.get(), clearServiceSelectionUseCaseProvider.get(), getCachedUserAddressUseCaseProvider.get(), addressTunnelDataProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call, unlike the
   * key-set factories, which hand out one shared instance.
   */
  public static AccountAddressViewModel_Factory create(
      Provider<GetDQEAddressSuggestionsUseCase> getDQEAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> getVerificationDQEAddressUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateUserAddressUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<GetCachedUserAddressUseCase> getCachedUserAddressUseCaseProvider,
      Provider<AccountAddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<AccountAddressAnalyticsDelegate> analyticsProvider) {
    return new AccountAddressViewModel_Factory(getDQEAddressSuggestionsUseCaseProvider, getVerificationDQEAddressUseCaseProvider, accountRepositoryProvider, updateUserAddressUseCaseProvider, clearServiceSelectionUseCaseProvider, getCachedUserAddressUseCaseProvider, addressTunnelDataProvider, analyticsProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, bypassing the
   * providers; get() also goes through here, so construction lives in one place.
   */
  public static AccountAddressViewModel newInstance(
      GetDQEAddressSuggestionsUseCase getDQEAddressSuggestionsUseCase,
      GetVerificationDQEAddressUseCase getVerificationDQEAddressUseCase,
      AccountRepository accountRepository,
      UpdateAndCheckUserAddressUseCase updateUserAddressUseCase,
      ClearServiceSelectionUseCase clearServiceSelectionUseCase,
      GetCachedUserAddressUseCase getCachedUserAddressUseCase,
      AccountAddressTunnelDataProvider addressTunnelDataProvider,
      AccountAddressAnalyticsDelegate analytics) {
    // Arguments pass straight into the view model constructor in the same order, with no null
    // checks here, so a null dependency reaches the view model unchanged.
    return new AccountAddressViewModel(getDQEAddressSuggestionsUseCase, getVerificationDQEAddressUseCase, accountRepository, updateUserAddressUseCase, clearServiceSelectionUseCase, getCachedUserAddressUseCase, addressTunnelDataProvider, analytics);
  }
}
