/*
 * Creates UpdateBasketUseCase instances from two dependencies, a GetBasketByReference and a
 * BasketActionInteractor. Each is held as a Provider and resolved only when get() runs. create
 * builds the factory, and newInstance builds the use case directly without any providers.
 */
package com.cysanex.fid.android.domain.interactors.product.list;

import com.cysanex.fid.android.domain.interactors.basket.BasketActionInteractor;
import com.cysanex.fid.android.domain.interactors.basket.GetBasketByReference;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBasketUseCaseFactory implements Factory<UpdateBasketUseCase> {
  public final Provider<GetBasketByReference> basketUseCase;

  public final Provider<BasketActionInteractor> basketStore;

  public UpdateBasketUseCaseFactory(Provider<GetBasketByReference> basketUseCase,
      Provider<BasketActionInteractor> basketStore) {
    this.basketUseCase = basketUseCase;
    this.basketStore = basketStore;
  }

  @Override
  public UpdateBasketUseCase get() {
    // Java evaluates arguments left to right, so basketUseCase is resolved before basketStore; if
    // the first provider throws, the second is never asked.
    return newInstance(basketUseCase.get(), basketStore.get());
  }

  public static UpdateBasketUseCaseFactory create(Provider<GetBasketByReference> basketUseCase,
      Provider<BasketActionInteractor> basketStore) {
    return new UpdateBasketUseCaseFactory(basketUseCase, basketStore);
  }

  public static UpdateBasketUseCase newInstance(GetBasketByReference basketUseCase,
      BasketActionInteractor basketStore) {
    return new UpdateBasketUseCase(basketUseCase, basketStore);
  }
}
