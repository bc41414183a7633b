/*
 * Builds BasketUpdateBasketContentUseCase objects for Dagger from three providers: one for
 * GetBasketTypeUseCase and one each for AdditionalOrderUpdateBasketContentUseCase and
 * StdUpdateBasketContentUseCase. The constructor, or create, stores the providers once. Each get
 * call then takes one value from every provider and passes them to newInstance, which calls the
 * use case constructor with the arguments in the same order. Only the three final provider fields
 * are kept and no result is cached, so every get call builds a new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderUpdateBasketContentUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdUpdateBasketContentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding has no scope annotation and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUpdateBasketContentUseCase_Factory implements Factory<BasketUpdateBasketContentUseCase> {
  private final Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  private final Provider<AdditionalOrderUpdateBasketContentUseCase> additionalOrderUpdateBasketContentUseCaseProvider;

  private final Provider<StdUpdateBasketContentUseCase> stdUpdateBasketContentUseCaseProvider;

  /**
   * Only stores the providers and does not call them, so no dependency exists until get runs.
   */
  public BasketUpdateBasketContentUseCase_Factory(
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<AdditionalOrderUpdateBasketContentUseCase> additionalOrderUpdateBasketContentUseCaseProvider,
      Provider<StdUpdateBasketContentUseCase> stdUpdateBasketContentUseCaseProvider) {
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
    this.additionalOrderUpdateBasketContentUseCaseProvider = additionalOrderUpdateBasketContentUseCaseProvider;
    this.stdUpdateBasketContentUseCaseProvider = stdUpdateBasketContentUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor that adds no checks or caching.
   */
  public static BasketUpdateBasketContentUseCase_Factory create(
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<AdditionalOrderUpdateBasketContentUseCase> additionalOrderUpdateBasketContentUseCaseProvider,
      Provider<StdUpdateBasketContentUseCase> stdUpdateBasketContentUseCaseProvider) {
    return new BasketUpdateBasketContentUseCase_Factory(getBasketTypeUseCaseProvider, additionalOrderUpdateBasketContentUseCaseProvider, stdUpdateBasketContentUseCaseProvider);
  }

  /**
   * Builds the use case from ready instances without any provider, passing them to the constructor
   * in order.
   */
  public static BasketUpdateBasketContentUseCase newInstance(
      GetBasketTypeUseCase getBasketTypeUseCase,
      AdditionalOrderUpdateBasketContentUseCase additionalOrderUpdateBasketContentUseCase,
      StdUpdateBasketContentUseCase stdUpdateBasketContentUseCase) {
    return new BasketUpdateBasketContentUseCase(getBasketTypeUseCase, additionalOrderUpdateBasketContentUseCase, stdUpdateBasketContentUseCase);
  }

  /**
   * Java evaluates the three provider calls left to right, so the basket-type, additional-order
   * and standard dependencies are obtained in that order before construction.
   */
  @Override
  public BasketUpdateBasketContentUseCase get() {
    return newInstance(getBasketTypeUseCaseProvider.get(), additionalOrderUpdateBasketContentUseCaseProvider.get(), stdUpdateBasketContentUseCaseProvider.get());
  }
}
