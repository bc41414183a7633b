/*
 * Builds BasketUpdateBasketContentUseCase from a GetBasketTypeUseCase, an additional-order update
 * use case and a standard update use case. The factory stores one Provider per dependency. On each
 * get() it resolves all three and passes them, in that order, to newInstance, which calls the use
 * case constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderUpdateBasketContentUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdUpdateBasketContentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUpdateBasketContentUseCaseFactory implements Factory<BasketUpdateBasketContentUseCase> {
  /**
   * Supplies GetBasketTypeUseCase, which is passed first to the use case as checkout.
   */
  public final Provider<GetBasketTypeUseCase> checkoutProvider;

  /**
   * Supplies AdditionalOrderUpdateBasketContentUseCase, passed second.
   */
  public final Provider<AdditionalOrderUpdateBasketContentUseCase> additionalOrderUseCaseProvider;

  /**
   * Supplies StdUpdateBasketContentUseCase, passed last.
   */
  public final Provider<StdUpdateBasketContentUseCase> standardUseCaseProvider;

  public BasketUpdateBasketContentUseCaseFactory(Provider<GetBasketTypeUseCase> checkoutProvider,
      Provider<AdditionalOrderUpdateBasketContentUseCase> additionalOrderUseCaseProvider,
      Provider<StdUpdateBasketContentUseCase> standardUseCaseProvider) {
    this.checkoutProvider = checkoutProvider;
    this.additionalOrderUseCaseProvider = additionalOrderUseCaseProvider;
    this.standardUseCaseProvider = standardUseCaseProvider;
  }

  @Override
  public BasketUpdateBasketContentUseCase get() {
    // All three are resolved on every call, with the basket type first. This order differs from
    // BasketDeleteCurrentBasketUseCaseFactory, where the standard use case comes first and the
    // basket type last.
    return newInstance(checkoutProvider.get(), additionalOrderUseCaseProvider.get(), standardUseCaseProvider.get());
  }

  public static BasketUpdateBasketContentUseCaseFactory create(
      Provider<GetBasketTypeUseCase> checkoutProvider,
      Provider<AdditionalOrderUpdateBasketContentUseCase> additionalOrderUseCaseProvider,
      Provider<StdUpdateBasketContentUseCase> standardUseCaseProvider) {
    return new BasketUpdateBasketContentUseCaseFactory(checkoutProvider, additionalOrderUseCaseProvider, standardUseCaseProvider);
  }

  public static BasketUpdateBasketContentUseCase newInstance(GetBasketTypeUseCase checkout,
      AdditionalOrderUpdateBasketContentUseCase additionalOrderUseCase,
      StdUpdateBasketContentUseCase standardUseCase) {
    // Forwards the arguments by position, without checks.
    return new BasketUpdateBasketContentUseCase(checkout, additionalOrderUseCase, standardUseCase);
  }
}
