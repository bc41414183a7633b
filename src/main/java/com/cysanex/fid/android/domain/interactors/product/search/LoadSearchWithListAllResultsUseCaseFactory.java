/*
 * Builds LoadSearchWithListAllResultsUseCase from four dependencies: an OfferRepository, an
 * AuthSession, a GetShoppingListUseCase and a BasketDeleteInteractor. Each is stored as a Provider
 * and resolved only inside get(), which hands the values to newInstance in constructor order. All
 * four parameter types differ, so reordering them in the constructor, create or newInstance fails
 * to compile instead of swapping dependencies.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import app.account4.AuthSession;
import app.flow.GetShoppingListUseCase;

import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor;
import com.cysanex.fid.android.domain.repositories.OfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadSearchWithListAllResultsUseCaseFactory implements Factory<LoadSearchWithListAllResultsUseCase> {
  public final Provider<OfferRepository> productRepository;

  public final Provider<AuthSession> localeProvider;

  public final Provider<GetShoppingListUseCase> offerListSource;

  public final Provider<BasketDeleteInteractor> basketSource;

  public LoadSearchWithListAllResultsUseCaseFactory(Provider<OfferRepository> productRepository,
      Provider<AuthSession> localeProvider, Provider<GetShoppingListUseCase> offerListSource,
      Provider<BasketDeleteInteractor> basketSource) {
    this.productRepository = productRepository;
    this.localeProvider = localeProvider;
    this.offerListSource = offerListSource;
    this.basketSource = basketSource;
  }

  @Override
  public LoadSearchWithListAllResultsUseCase get() {
    // Providers are resolved left to right, productRepository first and basketSource last; an
    // exception stops construction and skips the remaining lookups.
    return newInstance(productRepository.get(), localeProvider.get(), offerListSource.get(), basketSource.get());
  }

  public static LoadSearchWithListAllResultsUseCaseFactory create(
      Provider<OfferRepository> productRepository, Provider<AuthSession> localeProvider,
      Provider<GetShoppingListUseCase> offerListSource,
      Provider<BasketDeleteInteractor> basketSource) {
    // Only stores the providers; calling create does not resolve or touch any dependency.
    return new LoadSearchWithListAllResultsUseCaseFactory(productRepository, localeProvider, offerListSource, basketSource);
  }

  public static LoadSearchWithListAllResultsUseCase newInstance(OfferRepository productRepository,
      AuthSession localeProvider, GetShoppingListUseCase offerListSource,
      BasketDeleteInteractor basketSource) {
    return new LoadSearchWithListAllResultsUseCase(productRepository, localeProvider, offerListSource, basketSource);
  }
}
