/*
 * Supplies CheckStoreEligibilityUseCase instances for dependency injection, combining the stores
 * management API, the account repository and the service selection use case. The constructor
 * stores the three providers, and they are read only inside get(). get() forwards their values
 * through newInstance to the use case constructor. create() is a static entry point that does the
 * same as the constructor.
 */
package com.cysanex.fid.android.domain.interactors.store;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckStoreEligibilityUseCaseFactory implements Factory<CheckStoreEligibilityUseCase> {
  public final Provider<BffStoresManagementApi> apiProvider;

  /**
   * Holds the AccountRepository provider from the account module, whose value becomes the second
   * constructor argument.
   */
  public final Provider<AccountRepository> settingsProvider;

  /**
   * Holds the GetServiceSelectionUseCase provider, the third constructor argument.
   */
  public final Provider<GetServiceSelectionUseCase> eligibilityProvider;

  public CheckStoreEligibilityUseCaseFactory(Provider<BffStoresManagementApi> apiProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<GetServiceSelectionUseCase> eligibilityProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.eligibilityProvider = eligibilityProvider;
  }

  @Override
  public CheckStoreEligibilityUseCase get() {
    // Each call resolves all three providers again and builds a new use case, so this factory
    // itself never hands out a shared instance.
    return newInstance(apiProvider.get(), settingsProvider.get(), eligibilityProvider.get());
  }

  public static CheckStoreEligibilityUseCaseFactory create(
      Provider<BffStoresManagementApi> apiProvider, Provider<AccountRepository> settingsProvider,
      Provider<GetServiceSelectionUseCase> eligibilityProvider) {
    return new CheckStoreEligibilityUseCaseFactory(apiProvider, settingsProvider, eligibilityProvider);
  }

  public static CheckStoreEligibilityUseCase newInstance(BffStoresManagementApi api,
      AccountRepository settings, GetServiceSelectionUseCase eligibility) {
    return new CheckStoreEligibilityUseCase(api, settings, eligibility);
  }
}
