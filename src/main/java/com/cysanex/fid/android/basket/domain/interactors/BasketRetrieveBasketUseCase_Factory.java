/*
 * Supplies BasketRetrieveBasketUseCase instances from three providers:
 * AdditionalOrderRetrieveBasketUseCase, GetBasketTypeUseCase and StdRetrieveBasketUseCase. create
 * stores the providers. Each get call reads all three and passes the values to newInstance, which
 * forwards them to the constructor in the same order. Each get call yields a new use case object,
 * and whether the three inner use cases are shared depends only on what their providers return.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderRetrieveBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdRetrieveBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRetrieveBasketUseCase_Factory implements Factory<BasketRetrieveBasketUseCase> {
  private final Provider<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveBasketUseCaseProvider;

  private final Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  private final Provider<StdRetrieveBasketUseCase> stdRetrieveBasketUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance is additional-order, then basket-type,
   * then standard. The constructor receives them in that order, so all three places must change
   * together.
   */
  public BasketRetrieveBasketUseCase_Factory(
      Provider<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveBasketUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<StdRetrieveBasketUseCase> stdRetrieveBasketUseCaseProvider) {
    this.additionalOrderRetrieveBasketUseCaseProvider = additionalOrderRetrieveBasketUseCaseProvider;
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
    this.stdRetrieveBasketUseCaseProvider = stdRetrieveBasketUseCaseProvider;
  }

  @Override
  public BasketRetrieveBasketUseCase get() {
    // All three providers are read on each call, in field order, because Java evaluates arguments
    // left to right.
    return newInstance(additionalOrderRetrieveBasketUseCaseProvider.get(), getBasketTypeUseCaseProvider.get(), stdRetrieveBasketUseCaseProvider.get());
  }

  public static BasketRetrieveBasketUseCase_Factory create(
      Provider<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveBasketUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<StdRetrieveBasketUseCase> stdRetrieveBasketUseCaseProvider) {
    return new BasketRetrieveBasketUseCase_Factory(additionalOrderRetrieveBasketUseCaseProvider, getBasketTypeUseCaseProvider, stdRetrieveBasketUseCaseProvider);
  }

  /**
   * aorbuc, gbtuc and srbuc go to the constructor unchanged and in the order received.
   */
  public static BasketRetrieveBasketUseCase newInstance(
      AdditionalOrderRetrieveBasketUseCase aorbuc, GetBasketTypeUseCase gbtuc,
      StdRetrieveBasketUseCase srbuc) {
    return new BasketRetrieveBasketUseCase(aorbuc, gbtuc, srbuc);
  }
}
