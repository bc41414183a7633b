package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderSynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdSynchronizeCurrentBasketUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Has the same shape as BasketRetrieveBasketUseCase_Factory: an additional-order variant, the
 * basket-type lookup and a standard variant, all passed to BasketSynchronizeCurrentBasketUseCase.
 */
@e_2
@v_2
@w_2
public final class BasketSynchronizeCurrentBasketUseCase_Factory implements h_2<BasketSynchronizeCurrentBasketUseCase> {
  private final s_2<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeCurrentBasketUseCaseProvider;

  private final s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  private final s_2<StdSynchronizeCurrentBasketUseCase> stdSynchronizeCurrentBasketUseCaseProvider;

  public BasketSynchronizeCurrentBasketUseCase_Factory(
      s_2<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeCurrentBasketUseCaseProvider,
      s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      s_2<StdSynchronizeCurrentBasketUseCase> stdSynchronizeCurrentBasketUseCaseProvider) {
    this.additionalOrderSynchronizeCurrentBasketUseCaseProvider = additionalOrderSynchronizeCurrentBasketUseCaseProvider;
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
    this.stdSynchronizeCurrentBasketUseCaseProvider = stdSynchronizeCurrentBasketUseCaseProvider;
  }

  @Override
  public BasketSynchronizeCurrentBasketUseCase get() {
    // All three providers are called on each get(), in this order, so both synchronization
    // variants are built every time.
    return newInstance(additionalOrderSynchronizeCurrentBasketUseCaseProvider.get(), getBasketTypeUseCaseProvider.get(), stdSynchronizeCurrentBasketUseCaseProvider.get());
  }

  public static BasketSynchronizeCurrentBasketUseCase_Factory create(
      s_2<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeCurrentBasketUseCaseProvider,
      s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      s_2<StdSynchronizeCurrentBasketUseCase> stdSynchronizeCurrentBasketUseCaseProvider) {
    return new BasketSynchronizeCurrentBasketUseCase_Factory(additionalOrderSynchronizeCurrentBasketUseCaseProvider, getBasketTypeUseCaseProvider, stdSynchronizeCurrentBasketUseCaseProvider);
  }

  /**
   * Constructor order is additional-order, basket type, standard. The three types differ, so a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public static BasketSynchronizeCurrentBasketUseCase newInstance(
      AdditionalOrderSynchronizeCurrentBasketUseCase aoscbuc, GetBasketTypeUseCase gbtuc,
      StdSynchronizeCurrentBasketUseCase sscbuc) {
    return new BasketSynchronizeCurrentBasketUseCase(aoscbuc, gbtuc, sscbuc);
  }
}
