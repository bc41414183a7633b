/*
 * Builds BasketObserveBasketsItemCountUseCase for Dagger from a basketrepository.BasketRepository,
 * a StatusChecker and a ServiceFlowFunction. Each get() resolves the three providers left to right
 * and passes the results to newInstance, which produces a new use case per call.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import account.StatusChecker;

import basketrepository.BasketRepository;

import domain.usecases.ServiceFlowFunction;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveBasketsItemCountUseCaseFactory implements Factory<BasketObserveBasketsItemCountUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Holds a StatusChecker provider from the account package; its value becomes the second
   * constructor argument.
   */
  public final Provider<StatusChecker> itemCountSourceProvider;

  /**
   * Holds a ServiceFlowFunction provider from domain.usecases; its value is the third constructor
   * argument.
   */
  public final Provider<ServiceFlowFunction> basketCountSourceProvider;

  public BasketObserveBasketsItemCountUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<StatusChecker> itemCountSourceProvider,
      Provider<ServiceFlowFunction> basketCountSourceProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.itemCountSourceProvider = itemCountSourceProvider;
    this.basketCountSourceProvider = basketCountSourceProvider;
  }

  @Override
  public BasketObserveBasketsItemCountUseCase get() {
    // Java evaluates these arguments left to right. If the StatusChecker provider throws, the
    // ServiceFlowFunction provider is never asked and no use case is built.
    return newInstance(basketRepositoryProvider.get(), itemCountSourceProvider.get(), basketCountSourceProvider.get());
  }

  public static BasketObserveBasketsItemCountUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<StatusChecker> itemCountSourceProvider,
      Provider<ServiceFlowFunction> basketCountSourceProvider) {
    return new BasketObserveBasketsItemCountUseCaseFactory(basketRepositoryProvider, itemCountSourceProvider, basketCountSourceProvider);
  }

  public static BasketObserveBasketsItemCountUseCase newInstance(
      BasketRepository basketRepository, StatusChecker itemCountSource,
      ServiceFlowFunction basketCountSource) {
    return new BasketObserveBasketsItemCountUseCase(basketRepository, itemCountSource, basketCountSource);
  }
}
