/*
 * Assembles ObserveBasketAndOffersUseCase instances for Dagger from five collaborators: an
 * ObserveBasketByReferenceUseCase, an OfferSlotUseCase, a BasketCountProvider, a
 * BasketListsProvider and a PromoCodeConfigEnabledUseCase. create captures the five providers. get
 * resolves each one and passes the results to newInstance in the exact order of the use case
 * constructor. Every call yields a separate use case.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import app.basket2.OfferSlotUseCase;

import app.remoteconfig.PromoCodeConfigEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import presentation.checkout.basketlists.BasketListsProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObserveBasketAndOffersUseCaseFactory implements Factory<ObserveBasketAndOffersUseCase> {
  /**
   * Provides the basket observation use case, which is the first constructor argument.
   */
  public final Provider<ObserveBasketByReferenceUseCase> basketSourceProvider;

  /**
   * Supplies the OfferSlotUseCase that becomes the second argument, named offers in newInstance.
   */
  public final Provider<OfferSlotUseCase> offersProvider;

  /**
   * Yields the BasketCountProvider passed third, whose suspending count call returns an Integer.
   */
  public final Provider<BasketCountProvider> countProvider;

  /**
   * Named promoProvider, but it supplies a BasketListsProvider, which is the fourth constructor
   * argument.
   */
  public final Provider<BasketListsProvider> promoProvider;

  /**
   * Provides the PromoCodeConfigEnabledUseCase that is passed last to the constructor.
   */
  public final Provider<PromoCodeConfigEnabledUseCase> configProvider;

  public ObserveBasketAndOffersUseCaseFactory(
      Provider<ObserveBasketByReferenceUseCase> basketSourceProvider,
      Provider<OfferSlotUseCase> offersProvider, Provider<BasketCountProvider> countProvider,
      Provider<BasketListsProvider> promoProvider,
      Provider<PromoCodeConfigEnabledUseCase> configProvider) {
    this.basketSourceProvider = basketSourceProvider;
    this.offersProvider = offersProvider;
    this.countProvider = countProvider;
    this.promoProvider = promoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ObserveBasketAndOffersUseCase get() {
    // Resolves all five providers left to right in a single expression before the constructor
    // runs, so each resolution happens once per call.
    return newInstance(basketSourceProvider.get(), offersProvider.get(), countProvider.get(), promoProvider.get(), configProvider.get());
  }

  public static ObserveBasketAndOffersUseCaseFactory create(
      Provider<ObserveBasketByReferenceUseCase> basketSourceProvider,
      Provider<OfferSlotUseCase> offersProvider, Provider<BasketCountProvider> countProvider,
      Provider<BasketListsProvider> promoProvider,
      Provider<PromoCodeConfigEnabledUseCase> configProvider) {
    return new ObserveBasketAndOffersUseCaseFactory(basketSourceProvider, offersProvider, countProvider, promoProvider, configProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies; the argument
   * order matches the constructor exactly.
   */
  public static ObserveBasketAndOffersUseCase newInstance(
      ObserveBasketByReferenceUseCase basketSource, OfferSlotUseCase offers,
      BasketCountProvider count, BasketListsProvider promo, PromoCodeConfigEnabledUseCase config) {
    return new ObserveBasketAndOffersUseCase(basketSource, offers, count, promo, config);
  }
}
