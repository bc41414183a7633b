/*
 * Dagger factory for CheckStoreEligibilityUseCase, which needs the stores-management API client,
 * the account repository and the service-selection use case. The three providers are stored at
 * construction, resolved together on each get() and passed by position to newInstance, and create
 * is the static hook a Dagger component calls. Every get() produces a new use case, so any sharing
 * of the dependencies comes from how their providers are scoped.
 */
package com.cysanex.fid.android.domain.interactors.store;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckStoreEligibilityUseCase_Factory implements Factory<CheckStoreEligibilityUseCase> {
  /**
   * Supplies the remote API client as the first constructor argument.
   */
  private final Provider<BffStoresManagementApi> bffStoresManagementApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Yields GetServiceSelectionUseCase, so the built use case relies on another use case here
   * rather than on a repository directly.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public CheckStoreEligibilityUseCase_Factory(
      Provider<BffStoresManagementApi> bffStoresManagementApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.bffStoresManagementApiProvider = bffStoresManagementApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public CheckStoreEligibilityUseCase get() {
    return newInstance(bffStoresManagementApiProvider.get(), accountRepositoryProvider.get(), getServiceSelectionUseCaseProvider.get());
  }

  public static CheckStoreEligibilityUseCase_Factory create(
      Provider<BffStoresManagementApi> bffStoresManagementApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new CheckStoreEligibilityUseCase_Factory(bffStoresManagementApiProvider, accountRepositoryProvider, getServiceSelectionUseCaseProvider);
  }

  /**
   * The constructor order is API client, account repository, service selection; keep get() matched
   * to it if either changes.
   */
  public static CheckStoreEligibilityUseCase newInstance(
      BffStoresManagementApi bffStoresManagementApi, AccountRepository accountRepository,
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new CheckStoreEligibilityUseCase(bffStoresManagementApi, accountRepository, getServiceSelectionUseCase);
  }
}
