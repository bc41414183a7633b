/*
 * Dagger factory for BasketReferenceUseCase: each get() takes a ClearBasketByReferenceUseCase from
 * its provider and passes it to BasketModule.Companion.provideBasketReferenceUseCase.
 * Preconditions.checkNotNullFromProvides throws when that module method returns null. The static
 * create and provide methods let a component use the factory or the module method without an
 * instance of its own.
 */
package com.cysanex.fid.android.basket.di;

import app.basket2.BasketReferenceUseCase;
import com.cysanex.fid.android.domain.interactors.product.ClearBasketByReferenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketModule_Companion_ProvideBasketReferenceUseCaseFactory implements Factory<BasketReferenceUseCase> {
  /**
   * Resolved on every get(), not once at construction.
   */
  private final Provider<ClearBasketByReferenceUseCase> useCaseProvider;

  public BasketModule_Companion_ProvideBasketReferenceUseCaseFactory(Provider<ClearBasketByReferenceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BasketReferenceUseCase get() {
    return provideBasketReferenceUseCase(useCaseProvider.get());
  }

  public static BasketModule_Companion_ProvideBasketReferenceUseCaseFactory create(Provider<ClearBasketByReferenceUseCase> useCaseProvider) {
    return new BasketModule_Companion_ProvideBasketReferenceUseCaseFactory(useCaseProvider);
  }

  /**
   * Static so a component can call the module method directly with a use case it already holds.
   */
  public static BasketReferenceUseCase provideBasketReferenceUseCase(ClearBasketByReferenceUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.provideBasketReferenceUseCase(useCase));
  }
}
