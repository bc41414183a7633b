/*
 * Produces UpdateOfferListUseCase objects by combining a GetShoppingListUseCase and a
 * BasketUpdateInteractor. The factory keeps only providers, so building it is cheap and the real
 * dependencies are obtained on each get().
 */
package com.cysanex.fid.android.domain.interactors.product.list;

import app.flow.GetShoppingListUseCase;

import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateOfferListUseCaseFactory implements Factory<UpdateOfferListUseCase> {
  public final Provider<GetShoppingListUseCase> offerListSource;

  public final Provider<BasketUpdateInteractor> basketSupplier;

  public UpdateOfferListUseCaseFactory(Provider<GetShoppingListUseCase> offerListSource,
      Provider<BasketUpdateInteractor> basketSupplier) {
    this.offerListSource = offerListSource;
    this.basketSupplier = basketSupplier;
  }

  @Override
  public UpdateOfferListUseCase get() {
    // Each call resolves both providers again and builds a separate use case; whether the two
    // dependencies are shared across calls depends on the providers, not on this factory.
    return newInstance(offerListSource.get(), basketSupplier.get());
  }

  public static UpdateOfferListUseCaseFactory create(
      Provider<GetShoppingListUseCase> offerListSource,
      Provider<BasketUpdateInteractor> basketSupplier) {
    return new UpdateOfferListUseCaseFactory(offerListSource, basketSupplier);
  }

  public static UpdateOfferListUseCase newInstance(GetShoppingListUseCase offerListSource,
      BasketUpdateInteractor basketSupplier) {
    return new UpdateOfferListUseCase(offerListSource, basketSupplier);
  }
}
