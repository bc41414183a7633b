/*
 * Builds BasketRepositoryImpl for Dagger from four providers: the basket API data source, the
 * active loyalty card number use case, the slot clearing use case and a coroutine scope. Each
 * get() pulls one value from every provider in constructor order and builds a new repository. The
 * factory keeps no instance itself, so any sharing comes from how the binding is scoped in the
 * component.
 */
package com.cysanex.fid.android.basket.data.api.repositories;

import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recorded qualifier tells Dagger that one constructor argument is tagged ApplicationScope, so
 * the CoroutineScope handed in is the one bound under that qualifier rather than an unqualified
 * scope.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  private final Provider<BasketApiDataSource> dataSourceProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

  private final Provider<ClearSlotUseCase> clearSlotUseCaseProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public BasketRepositoryImpl_Factory(Provider<BasketApiDataSource> dataSourceProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<ClearSlotUseCase> clearSlotUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    this.clearSlotUseCaseProvider = clearSlotUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    // Argument order must match newInstance and the constructor: data source, loyalty use case,
    // slot use case, then scope. All four providers are queried on every call, so each repository
    // gets whatever those bindings yield at that moment.
    return newInstance(dataSourceProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), clearSlotUseCaseProvider.get(), appScopeProvider.get());
  }

  public static BasketRepositoryImpl_Factory create(
      Provider<BasketApiDataSource> dataSourceProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<ClearSlotUseCase> clearSlotUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new BasketRepositoryImpl_Factory(dataSourceProvider, getActiveLoyaltyCardNumberUseCaseProvider, clearSlotUseCaseProvider, appScopeProvider);
  }

  public static BasketRepositoryImpl newInstance(BasketApiDataSource dataSource,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      ClearSlotUseCase clearSlotUseCase, CoroutineScope appScope) {
    return new BasketRepositoryImpl(dataSource, getActiveLoyaltyCardNumberUseCase, clearSlotUseCase, appScope);
  }
}
