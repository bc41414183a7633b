/*
 * Builds SimulateBasketSwitchUseCaseImpl from a BasketSwitchSimuDataSource in the data API
 * package, a GetServiceSelectionUseCase and a BasketSwitchRepository. Each dependency comes from
 * its own Provider. The third is the type that BasketSwitchRepositoryFactory produces, so this use
 * case depends on that wrapper rather than directly on a BasketRepository.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.data.api.datasources.BasketSwitchSimuDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimulateBasketSwitchUseCaseImplFactory implements Factory<SimulateBasketSwitchUseCaseImpl> {
  /**
   * Supplies the data source, the first constructor argument.
   */
  public final Provider<BasketSwitchSimuDataSource> basketSwitchSimuDataSourceProvider;

  /**
   * Supplies GetServiceSelectionUseCase, the second argument, named session in newInstance.
   */
  public final Provider<GetServiceSelectionUseCase> sessionProvider;

  /**
   * Supplies BasketSwitchRepository, the third argument.
   */
  public final Provider<BasketSwitchRepository> switchRepositoryProvider;

  public SimulateBasketSwitchUseCaseImplFactory(
      Provider<BasketSwitchSimuDataSource> basketSwitchSimuDataSourceProvider,
      Provider<GetServiceSelectionUseCase> sessionProvider,
      Provider<BasketSwitchRepository> switchRepositoryProvider) {
    this.basketSwitchSimuDataSourceProvider = basketSwitchSimuDataSourceProvider;
    this.sessionProvider = sessionProvider;
    this.switchRepositoryProvider = switchRepositoryProvider;
  }

  @Override
  public SimulateBasketSwitchUseCaseImpl get() {
    // The three providers are resolved in declaration order on every call, and a new use case is
    // built each time.
    return newInstance(basketSwitchSimuDataSourceProvider.get(), sessionProvider.get(), switchRepositoryProvider.get());
  }

  public static SimulateBasketSwitchUseCaseImplFactory create(
      Provider<BasketSwitchSimuDataSource> basketSwitchSimuDataSourceProvider,
      Provider<GetServiceSelectionUseCase> sessionProvider,
      Provider<BasketSwitchRepository> switchRepositoryProvider) {
    return new SimulateBasketSwitchUseCaseImplFactory(basketSwitchSimuDataSourceProvider, sessionProvider, switchRepositoryProvider);
  }

  public static SimulateBasketSwitchUseCaseImpl newInstance(
      BasketSwitchSimuDataSource basketSwitchSimuDataSource, GetServiceSelectionUseCase session,
      BasketSwitchRepository switchRepository) {
    // Forwards the three arguments by position, with no null checks.
    return new SimulateBasketSwitchUseCaseImpl(basketSwitchSimuDataSource, session, switchRepository);
  }
}
