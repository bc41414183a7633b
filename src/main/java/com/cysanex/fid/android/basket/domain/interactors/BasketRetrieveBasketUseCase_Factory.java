package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderRetrieveBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdRetrieveBasketUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Supplies BasketRetrieveBasketUseCase with the additional-order and standard retrieve use cases
 * plus the basket-type lookup. All three are resolved on every get(), and none is deferred.
 */
@e_2
@v_2
@w_2
public final class BasketRetrieveBasketUseCase_Factory implements h_2<BasketRetrieveBasketUseCase> {
  private final s_2<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveBasketUseCaseProvider;

  private final s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  private final s_2<StdRetrieveBasketUseCase> stdRetrieveBasketUseCaseProvider;

  public BasketRetrieveBasketUseCase_Factory(
      s_2<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveBasketUseCaseProvider,
      s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      s_2<StdRetrieveBasketUseCase> stdRetrieveBasketUseCaseProvider) {
    this.additionalOrderRetrieveBasketUseCaseProvider = additionalOrderRetrieveBasketUseCaseProvider;
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
    this.stdRetrieveBasketUseCaseProvider = stdRetrieveBasketUseCaseProvider;
  }

  @Override
  public BasketRetrieveBasketUseCase get() {
    // Providers are called in field order: additional-order, basket type, standard. If an earlier
    // one fails, the later ones are never called.
    return newInstance(additionalOrderRetrieveBasketUseCaseProvider.get(), getBasketTypeUseCaseProvider.get(), stdRetrieveBasketUseCaseProvider.get());
  }

  public static BasketRetrieveBasketUseCase_Factory create(
      s_2<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveBasketUseCaseProvider,
      s_2<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      s_2<StdRetrieveBasketUseCase> stdRetrieveBasketUseCaseProvider) {
    return new BasketRetrieveBasketUseCase_Factory(additionalOrderRetrieveBasketUseCaseProvider, getBasketTypeUseCaseProvider, stdRetrieveBasketUseCaseProvider);
  }

  /**
   * This order (additional-order, type, standard) must stay aligned with the constructor, since
   * get() passes arguments positionally.
   */
  public static BasketRetrieveBasketUseCase newInstance(
      AdditionalOrderRetrieveBasketUseCase aorbuc, GetBasketTypeUseCase gbtuc,
      StdRetrieveBasketUseCase srbuc) {
    return new BasketRetrieveBasketUseCase(aorbuc, gbtuc, srbuc);
  }
}
