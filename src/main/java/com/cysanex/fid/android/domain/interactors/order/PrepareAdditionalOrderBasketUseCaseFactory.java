/*
 * Supplies PrepareAdditionalOrderBasketUseCase objects to Dagger from three basket interactor
 * providers: BooleanBasketInteractor, BasketTypeUnitInteractor and BasketSaveInteractor. create
 * stores them unresolved; get resolves them in that order on each call and passes them to
 * newInstance, which calls the use case constructor with the same order.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.basket.BasketSaveInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketTypeUnitInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareAdditionalOrderBasketUseCaseFactory implements Factory<PrepareAdditionalOrderBasketUseCase> {
  /**
   * Supplies the BooleanBasketInteractor used as the first constructor argument; the three fields
   * map to the constructor by position and type.
   */
  public final Provider<BooleanBasketInteractor> preparerProvider;

  public final Provider<BasketTypeUnitInteractor> validatorProvider;

  public final Provider<BasketSaveInteractor> updaterProvider;

  public PrepareAdditionalOrderBasketUseCaseFactory(
      Provider<BooleanBasketInteractor> preparerProvider,
      Provider<BasketTypeUnitInteractor> validatorProvider,
      Provider<BasketSaveInteractor> updaterProvider) {
    this.preparerProvider = preparerProvider;
    this.validatorProvider = validatorProvider;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public PrepareAdditionalOrderBasketUseCase get() {
    // Every call resolves all three providers and builds a new use case; an exception from any
    // provider stops construction and propagates to the caller.
    return newInstance(preparerProvider.get(), validatorProvider.get(), updaterProvider.get());
  }

  public static PrepareAdditionalOrderBasketUseCaseFactory create(
      Provider<BooleanBasketInteractor> preparerProvider,
      Provider<BasketTypeUnitInteractor> validatorProvider,
      Provider<BasketSaveInteractor> updaterProvider) {
    return new PrepareAdditionalOrderBasketUseCaseFactory(preparerProvider, validatorProvider, updaterProvider);
  }

  public static PrepareAdditionalOrderBasketUseCase newInstance(BooleanBasketInteractor preparer,
      BasketTypeUnitInteractor validator, BasketSaveInteractor updater) {
    return new PrepareAdditionalOrderBasketUseCase(preparer, validator, updater);
  }
}
