/*
 * Assembles LoadBasketBuilderUseCase, the largest constructor among these factories, from seven
 * dependencies: a shopping list use case, an order context use case, a frequently purchased flow,
 * an offer repository, an auth session, a basket update interactor and a service selection use
 * case. Each is held behind its own Provider and resolved only inside get(), which forwards them
 * to newInstance in a fixed positional order. Every parameter has a distinct type, so a mismatched
 * order in the constructor, create or newInstance fails to compile instead of silently swapping
 * values.
 */
package com.cysanex.fid.android.domain.interactors.product.recommended;

import app.basket2.FrequentlyPurchasedFlow;
import app.account4.AuthSession;
import app.flow.GetShoppingListUseCase;
import app.order.GetAdditionalOrderContextUseCase;

import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;
import com.cysanex.fid.android.domain.repositories.OfferRepository;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadBasketBuilderUseCaseFactory implements Factory<LoadBasketBuilderUseCase> {
  public final Provider<GetShoppingListUseCase> offerListSource;

  public final Provider<GetAdditionalOrderContextUseCase> configSource;

  public final Provider<FrequentlyPurchasedFlow> recommendationSource;

  public final Provider<OfferRepository> productRepository;

  public final Provider<AuthSession> localeProvider;

  public final Provider<BasketUpdateInteractor> basketSupplier;

  public final Provider<GetServiceSelectionUseCase> userSource;

  public LoadBasketBuilderUseCaseFactory(Provider<GetShoppingListUseCase> offerListSource,
      Provider<GetAdditionalOrderContextUseCase> configSource,
      Provider<FrequentlyPurchasedFlow> recommendationSource,
      Provider<OfferRepository> productRepository, Provider<AuthSession> localeProvider,
      Provider<BasketUpdateInteractor> basketSupplier,
      Provider<GetServiceSelectionUseCase> userSource) {
    this.offerListSource = offerListSource;
    this.configSource = configSource;
    this.recommendationSource = recommendationSource;
    this.productRepository = productRepository;
    this.localeProvider = localeProvider;
    this.basketSupplier = basketSupplier;
    this.userSource = userSource;
  }

  @Override
  public LoadBasketBuilderUseCase get() {
    // The seven provider lookups run left to right, from offerListSource to userSource; if any
    // lookup throws, the use case is not built and the later providers are never called.
    return newInstance(offerListSource.get(), configSource.get(), recommendationSource.get(), productRepository.get(), localeProvider.get(), basketSupplier.get(), userSource.get());
  }

  public static LoadBasketBuilderUseCaseFactory create(
      Provider<GetShoppingListUseCase> offerListSource,
      Provider<GetAdditionalOrderContextUseCase> configSource,
      Provider<FrequentlyPurchasedFlow> recommendationSource,
      Provider<OfferRepository> productRepository, Provider<AuthSession> localeProvider,
      Provider<BasketUpdateInteractor> basketSupplier,
      Provider<GetServiceSelectionUseCase> userSource) {
    // Only wraps the seven providers; none of them is resolved until get() is called on the
    // returned factory.
    return new LoadBasketBuilderUseCaseFactory(offerListSource, configSource, recommendationSource, productRepository, localeProvider, basketSupplier, userSource);
  }

  public static LoadBasketBuilderUseCase newInstance(GetShoppingListUseCase offerListSource,
      GetAdditionalOrderContextUseCase configSource,
      FrequentlyPurchasedFlow recommendationSource, OfferRepository productRepository,
      AuthSession localeProvider, BasketUpdateInteractor basketSupplier,
      GetServiceSelectionUseCase userSource) {
    // Builds the use case from dependencies that are already resolved. get() also ends here, so a
    // change to the use case's constructor needs only this call and the three signatures above
    // kept in step.
    return new LoadBasketBuilderUseCase(offerListSource, configSource, recommendationSource, productRepository, localeProvider, basketSupplier, userSource);
  }
}
