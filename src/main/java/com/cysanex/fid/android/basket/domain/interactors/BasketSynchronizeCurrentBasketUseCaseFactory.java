/*
 * Builds BasketSynchronizeCurrentBasketUseCase for Dagger from an additional-order synchronize use
 * case, a basket type lookup and a standard synchronize use case. Its shape matches the
 * retrieve-basket factory: the same GetBasketTypeUseCase sits between an additional-order variant
 * and a standard variant. Every get() resolves the three providers left to right and constructs a
 * new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderSynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdSynchronizeCurrentBasketUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSynchronizeCurrentBasketUseCaseFactory implements Factory<BasketSynchronizeCurrentBasketUseCase> {
  /**
   * Provider of AdditionalOrderSynchronizeCurrentBasketUseCase, the first constructor argument.
   */
  public final Provider<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeUseCaseProvider;

  /**
   * Provides GetBasketTypeUseCase from the internal package as the second argument, although the
   * field name speaks of a repository.
   */
  public final Provider<GetBasketTypeUseCase> basketInternalRepositoryProvider;

  /**
   * Provider of StdSynchronizeCurrentBasketUseCase, the third argument.
   */
  public final Provider<StdSynchronizeCurrentBasketUseCase> standardSynchronizeUseCaseProvider;

  public BasketSynchronizeCurrentBasketUseCaseFactory(
      Provider<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeUseCaseProvider,
      Provider<GetBasketTypeUseCase> basketInternalRepositoryProvider,
      Provider<StdSynchronizeCurrentBasketUseCase> standardSynchronizeUseCaseProvider) {
    this.additionalOrderSynchronizeUseCaseProvider = additionalOrderSynchronizeUseCaseProvider;
    this.basketInternalRepositoryProvider = basketInternalRepositoryProvider;
    this.standardSynchronizeUseCaseProvider = standardSynchronizeUseCaseProvider;
  }

  @Override
  public BasketSynchronizeCurrentBasketUseCase get() {
    // Each call resolves all three providers before the constructor runs, so both synchronize
    // variants are obtained on every injection.
    return newInstance(additionalOrderSynchronizeUseCaseProvider.get(), basketInternalRepositoryProvider.get(), standardSynchronizeUseCaseProvider.get());
  }

  public static BasketSynchronizeCurrentBasketUseCaseFactory create(
      Provider<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeUseCaseProvider,
      Provider<GetBasketTypeUseCase> basketInternalRepositoryProvider,
      Provider<StdSynchronizeCurrentBasketUseCase> standardSynchronizeUseCaseProvider) {
    return new BasketSynchronizeCurrentBasketUseCaseFactory(additionalOrderSynchronizeUseCaseProvider, basketInternalRepositoryProvider, standardSynchronizeUseCaseProvider);
  }

  public static BasketSynchronizeCurrentBasketUseCase newInstance(
      AdditionalOrderSynchronizeCurrentBasketUseCase additionalOrderSynchronizeUseCase,
      GetBasketTypeUseCase basketInternalRepository,
      StdSynchronizeCurrentBasketUseCase standardSynchronizeUseCase) {
    // The constructor argument order must stay additional-order, basket type, standard, matching
    // this parameter list.
    return new BasketSynchronizeCurrentBasketUseCase(additionalOrderSynchronizeUseCase, basketInternalRepository, standardSynchronizeUseCase);
  }
}
