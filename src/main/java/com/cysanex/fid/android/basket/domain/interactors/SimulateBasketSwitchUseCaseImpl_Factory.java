/*
 * Builds SimulateBasketSwitchUseCaseImpl objects for Dagger from providers of
 * BasketSwitchSimuDataSource, GetServiceSelectionUseCase and BasketGetCurrentBasketUseCase. The
 * three providers are stored at construction and called only when get runs. get takes one value
 * from each in that order and hands them through newInstance to the implementation's constructor.
 * No instance is cached, so each get returns a new object.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.data.api.datasources.BasketSwitchSimuDataSource;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimulateBasketSwitchUseCaseImpl_Factory implements Factory<SimulateBasketSwitchUseCaseImpl> {
  private final Provider<BasketSwitchSimuDataSource> dataSourceProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * Provides BasketGetCurrentBasketUseCase, which is in this package and so needs no import.
   */
  private final Provider<BasketGetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public SimulateBasketSwitchUseCaseImpl_Factory(
      Provider<BasketSwitchSimuDataSource> dataSourceProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BasketGetCurrentBasketUseCase> getCurrentBasketUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getCurrentBasketUseCaseProvider = getCurrentBasketUseCaseProvider;
  }

  /**
   * Static form of the constructor, same argument order.
   */
  public static SimulateBasketSwitchUseCaseImpl_Factory create(
      Provider<BasketSwitchSimuDataSource> dataSourceProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BasketGetCurrentBasketUseCase> getCurrentBasketUseCaseProvider) {
    return new SimulateBasketSwitchUseCaseImpl_Factory(dataSourceProvider, getServiceSelectionUseCaseProvider, getCurrentBasketUseCaseProvider);
  }

  /**
   * Builds the implementation from ready instances: data source, then service selection, then
   * current-basket use case.
   */
  public static SimulateBasketSwitchUseCaseImpl newInstance(
      BasketSwitchSimuDataSource basketSwitchSimuDataSource,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      BasketGetCurrentBasketUseCase getCurrentBasketUseCase) {
    return new SimulateBasketSwitchUseCaseImpl(basketSwitchSimuDataSource, getServiceSelectionUseCase, getCurrentBasketUseCase);
  }

  /**
   * The provider calls run left to right, so the data source is obtained first and the
   * current-basket use case last.
   */
  @Override
  public SimulateBasketSwitchUseCaseImpl get() {
    return newInstance(dataSourceProvider.get(), getServiceSelectionUseCaseProvider.get(), getCurrentBasketUseCaseProvider.get());
  }
}
