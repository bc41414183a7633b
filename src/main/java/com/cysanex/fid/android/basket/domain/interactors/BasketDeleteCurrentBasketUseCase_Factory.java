/*
 * Supplies BasketDeleteCurrentBasketUseCase instances to Dagger by pulling a
 * StdBasketDeleteCurrentBasketUseCase, an AdditionalOrderDeleteCurrentBasketUseCase and a
 * GetBasketTypeUseCase from three providers and passing them to the use case's constructor. The
 * providers are fixed when the factory is built, either through the constructor or through create.
 * get resolves all three providers on every call, so each call returns a new use case. newInstance
 * is the single construction path: get uses it, and callers that already hold the three instances
 * can call it directly.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderDeleteCurrentBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdBasketDeleteCurrentBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketDeleteCurrentBasketUseCase_Factory implements Factory<BasketDeleteCurrentBasketUseCase> {
  private final Provider<StdBasketDeleteCurrentBasketUseCase> stdBasketDeleteCurrentBasketUseCaseProvider;

  private final Provider<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteCurrentBasketUseCaseProvider;

  private final Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  /**
   * Stores the three providers without calling them; nothing is resolved until get runs.
   */
  public BasketDeleteCurrentBasketUseCase_Factory(
      Provider<StdBasketDeleteCurrentBasketUseCase> stdBasketDeleteCurrentBasketUseCaseProvider,
      Provider<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteCurrentBasketUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider) {
    this.stdBasketDeleteCurrentBasketUseCaseProvider = stdBasketDeleteCurrentBasketUseCaseProvider;
    this.additionalOrderDeleteCurrentBasketUseCaseProvider = additionalOrderDeleteCurrentBasketUseCaseProvider;
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
  }

  public static BasketDeleteCurrentBasketUseCase_Factory create(
      Provider<StdBasketDeleteCurrentBasketUseCase> stdBasketDeleteCurrentBasketUseCaseProvider,
      Provider<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteCurrentBasketUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider) {
    return new BasketDeleteCurrentBasketUseCase_Factory(stdBasketDeleteCurrentBasketUseCaseProvider, additionalOrderDeleteCurrentBasketUseCaseProvider, getBasketTypeUseCaseProvider);
  }

  /**
   * Arguments run standard, additional-order, then basket-type, matching the use case's
   * constructor; get passes the resolved values in this same order.
   */
  public static BasketDeleteCurrentBasketUseCase newInstance(
      StdBasketDeleteCurrentBasketUseCase stdBasketDeleteCurrentBasketUseCase,
      AdditionalOrderDeleteCurrentBasketUseCase additionalOrderDeleteCurrentBasketUseCase,
      GetBasketTypeUseCase getBasketTypeUseCase) {
    return new BasketDeleteCurrentBasketUseCase(stdBasketDeleteCurrentBasketUseCase, additionalOrderDeleteCurrentBasketUseCase, getBasketTypeUseCase);
  }

  @Override
  public BasketDeleteCurrentBasketUseCase get() {
    // Java evaluates the arguments left to right, so the standard provider is asked first and the
    // basket-type provider last; if any provider throws, the call ends before a use case is built.
    return newInstance(stdBasketDeleteCurrentBasketUseCaseProvider.get(), additionalOrderDeleteCurrentBasketUseCaseProvider.get(), getBasketTypeUseCaseProvider.get());
  }
}
