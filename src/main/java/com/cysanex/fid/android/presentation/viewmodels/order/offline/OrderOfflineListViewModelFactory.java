/*
 * Assembles OrderOfflineListViewModel from six dependencies: a loyalty code list use case, the
 * offline order list use case, an OfflineOrderMapper, loyalty preference storage, the account
 * repository and a coroutine dispatcher. create() keeps the six Providers. get() resolves them in
 * constructor order and newInstance() runs the constructor, so each get() produces a new
 * ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import app.account4.AccountRepository;
import app.offline.mapper.OfflineOrderMapper;

import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCodeListUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineListUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier records that a dependency of this factory is requested under
 * MainImmediateDispatcher. The graph therefore hands in the Provider for that qualified binding,
 * not an unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class OrderOfflineListViewModelFactory implements Factory<OrderOfflineListViewModel> {
  public final Provider<LoyaltyCodeListUseCase> loyaltyProvider;

  public final Provider<GetOrderOfflineListUseCase> listUseCaseProvider;

  /**
   * listHelperProvider holds the OfflineOrderMapper, storageProvider the LoyaltyPreferencesStorage
   * and dataProvider the AccountRepository; rely on the types rather than the names.
   */
  public final Provider<OfflineOrderMapper> listHelperProvider;

  public final Provider<LoyaltyPreferencesStorage> storageProvider;

  public final Provider<AccountRepository> dataProvider;

  /**
   * Resolved anew on each get(). Which dispatcher the ViewModel runs on is fixed by the binding
   * this Provider was created from.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderOfflineListViewModelFactory(Provider<LoyaltyCodeListUseCase> loyaltyProvider,
      Provider<GetOrderOfflineListUseCase> listUseCaseProvider,
      Provider<OfflineOrderMapper> listHelperProvider,
      Provider<LoyaltyPreferencesStorage> storageProvider, Provider<AccountRepository> dataProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.listUseCaseProvider = listUseCaseProvider;
    this.listHelperProvider = listHelperProvider;
    this.storageProvider = storageProvider;
    this.dataProvider = dataProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderOfflineListViewModel get() {
    // Arguments follow the constructor: loyalty use case, list use case, mapper, storage,
    // repository, dispatcher. Every type differs, so a misplaced argument is a compile error.
    return newInstance(loyaltyProvider.get(), listUseCaseProvider.get(), listHelperProvider.get(), storageProvider.get(), dataProvider.get(), dispatcherProvider.get());
  }

  public static OrderOfflineListViewModelFactory create(
      Provider<LoyaltyCodeListUseCase> loyaltyProvider,
      Provider<GetOrderOfflineListUseCase> listUseCaseProvider,
      Provider<OfflineOrderMapper> listHelperProvider,
      Provider<LoyaltyPreferencesStorage> storageProvider, Provider<AccountRepository> dataProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the Providers; nothing is resolved until get() runs.
    return new OrderOfflineListViewModelFactory(loyaltyProvider, listUseCaseProvider, listHelperProvider, storageProvider, dataProvider, dispatcherProvider);
  }

  /**
   * Builds the ViewModel from values the caller already holds, bypassing the Providers.
   */
  public static OrderOfflineListViewModel newInstance(LoyaltyCodeListUseCase loyalty,
      GetOrderOfflineListUseCase listUseCase, OfflineOrderMapper listHelper,
      LoyaltyPreferencesStorage storage, AccountRepository data, CoroutineDispatcher dispatcher) {
    return new OrderOfflineListViewModel(loyalty, listUseCase, listHelper, storage, data, dispatcher);
  }
}
