/*
 * Dagger factory for the SuspendBooleanProvider that reports a marketplace basket. Each get()
 * takes a MarketPlaceBasketExistsUseCase from its provider and passes it to
 * BasketModule.Companion.provideHasMarketPlaceBasket. A null result from that module method makes
 * Preconditions.checkNotNullFromProvides throw. create and the static provide method serve
 * components with or without an instance.
 */
package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.domain.interactors.basket.MarketPlaceBasketExistsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SuspendBooleanProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketModule_Companion_ProvideHasMarketPlaceBasketFactory implements Factory<SuspendBooleanProvider> {
  /**
   * Resolved on every get(), not once at construction.
   */
  private final Provider<MarketPlaceBasketExistsUseCase> useCaseProvider;

  public BasketModule_Companion_ProvideHasMarketPlaceBasketFactory(Provider<MarketPlaceBasketExistsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SuspendBooleanProvider get() {
    return provideHasMarketPlaceBasket(useCaseProvider.get());
  }

  public static BasketModule_Companion_ProvideHasMarketPlaceBasketFactory create(Provider<MarketPlaceBasketExistsUseCase> useCaseProvider) {
    return new BasketModule_Companion_ProvideHasMarketPlaceBasketFactory(useCaseProvider);
  }

  /**
   * Static so a component can call the module method directly with a use case it already holds.
   */
  public static SuspendBooleanProvider provideHasMarketPlaceBasket(MarketPlaceBasketExistsUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.provideHasMarketPlaceBasket(useCase));
  }
}
