package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderDeleteCurrentBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdBasketDeleteCurrentBasketUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds a BasketDeleteCurrentBasketUseCase from three provider fields. Nothing is kept between
 * calls, so every get() yields a fresh object.
 */
@e_2
@v_2
@w_2
public final class BasketDeleteCurrentBasketUseCase_Factory implements h_2<BasketDeleteCurrentBasketUseCase> {
  private final s_2<StdBasketDeleteCurrentBasketUseCase> stdBasketDeleteCurrentBasketUseCaseProvider;

  private final s_2<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteCurrentBasketUseCaseProvider;

  private final s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  public BasketDeleteCurrentBasketUseCase_Factory(
      s_2<StdBasketDeleteCurrentBasketUseCase> stdBasketDeleteCurrentBasketUseCaseProvider,
      s_2<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteCurrentBasketUseCaseProvider,
      s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider) {
    this.stdBasketDeleteCurrentBasketUseCaseProvider = stdBasketDeleteCurrentBasketUseCaseProvider;
    this.additionalOrderDeleteCurrentBasketUseCaseProvider = additionalOrderDeleteCurrentBasketUseCaseProvider;
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
  }

  /**
   * Same as calling the constructor, kept as a static entry point so callers need not use new on
   * the factory.
   */
  public static BasketDeleteCurrentBasketUseCase_Factory create(
      s_2<StdBasketDeleteCurrentBasketUseCase> stdBasketDeleteCurrentBasketUseCaseProvider,
      s_2<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteCurrentBasketUseCaseProvider,
      s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider) {
    return new BasketDeleteCurrentBasketUseCase_Factory(stdBasketDeleteCurrentBasketUseCaseProvider, additionalOrderDeleteCurrentBasketUseCaseProvider, getBasketTypeUseCaseProvider);
  }

  /**
   * Takes ready dependencies instead of providers. Argument order must match the
   * BasketDeleteCurrentBasketUseCase constructor: standard delete, additional-order delete, then
   * basket type lookup.
   */
  public static BasketDeleteCurrentBasketUseCase newInstance(
      StdBasketDeleteCurrentBasketUseCase stdBasketDeleteCurrentBasketUseCase,
      AdditionalOrderDeleteCurrentBasketUseCase additionalOrderDeleteCurrentBasketUseCase,
      GetBasketTypeUseCase getBasketTypeUseCase) {
    return new BasketDeleteCurrentBasketUseCase(stdBasketDeleteCurrentBasketUseCase, additionalOrderDeleteCurrentBasketUseCase, getBasketTypeUseCase);
  }

  @Override
  public BasketDeleteCurrentBasketUseCase get() {
    // Each provider is read once per call, in the same order as the constructor parameters.
    return newInstance(stdBasketDeleteCurrentBasketUseCaseProvider.get(), additionalOrderDeleteCurrentBasketUseCaseProvider.get(), getBasketTypeUseCaseProvider.get());
  }
}
