/*
 * Builds GetPromoHubConsolidatedUseCase objects from four providers: a hub promo repository, a
 * basket list interactor, a basket list observer and a basket GTIN observer. The constructor or
 * create() stores the providers. get() pulls one value from each, in field order, and hands them
 * to newInstance, which calls the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.promo;

import com.cysanex.fid.android.data.repositories.HubPromoRepository;
import com.cysanex.fid.android.domain.interactors.basket.BasketListInteractor;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPromoHubConsolidatedUseCaseFactory implements Factory<GetPromoHubConsolidatedUseCase> {
  public final Provider<HubPromoRepository> hubPromoRepositoryProvider;

  public final Provider<BasketListInteractor> basketProvider;

  public final Provider<ObserveBasketListUseCase> basketUseCaseProvider;

  /**
   * Supplies the ObserveBasketGtinsUseCase, which get() passes as the fourth constructor argument.
   */
  public final Provider<ObserveBasketGtinsUseCase> promoUseCaseProvider;

  public GetPromoHubConsolidatedUseCaseFactory(
      Provider<HubPromoRepository> hubPromoRepositoryProvider,
      Provider<BasketListInteractor> basketProvider,
      Provider<ObserveBasketListUseCase> basketUseCaseProvider,
      Provider<ObserveBasketGtinsUseCase> promoUseCaseProvider) {
    this.hubPromoRepositoryProvider = hubPromoRepositoryProvider;
    this.basketProvider = basketProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.promoUseCaseProvider = promoUseCaseProvider;
  }

  @Override
  public GetPromoHubConsolidatedUseCase get() {
    // Arguments bind by position, not by name, so this provider feeds the parameter called
    // observeSyncingInBasketUseCase. Each call builds a new use case.
    return newInstance(hubPromoRepositoryProvider.get(), basketProvider.get(), basketUseCaseProvider.get(), promoUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static GetPromoHubConsolidatedUseCaseFactory create(
      Provider<HubPromoRepository> hubPromoRepositoryProvider,
      Provider<BasketListInteractor> basketProvider,
      Provider<ObserveBasketListUseCase> basketUseCaseProvider,
      Provider<ObserveBasketGtinsUseCase> promoUseCaseProvider) {
    return new GetPromoHubConsolidatedUseCaseFactory(hubPromoRepositoryProvider, basketProvider, basketUseCaseProvider, promoUseCaseProvider);
  }

  /**
   * Lets callers pass dependencies they have already resolved and skip the providers entirely.
   */
  public static GetPromoHubConsolidatedUseCase newInstance(HubPromoRepository hubPromoRepository,
      BasketListInteractor basketsListUseCase, ObserveBasketListUseCase observeListBasketUseCase,
      ObserveBasketGtinsUseCase observeSyncingInBasketUseCase) {
    return new GetPromoHubConsolidatedUseCase(hubPromoRepository, basketsListUseCase, observeListBasketUseCase, observeSyncingInBasketUseCase);
  }
}
