/*
 * Supplies BasketSynchronizeCurrentBasketUseCase instances from three providers:
 * AdditionalOrderSynchronizeCurrentBasketUseCase, GetBasketTypeUseCase and
 * StdSynchronizeCurrentBasketUseCase. create stores the providers. Each get call reads all three
 * and passes them to newInstance, which forwards them to the constructor in the same order. Every
 * get produces a new use case object, while sharing of the three inner use cases is left to their
 * providers.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderSynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdSynchronizeCurrentBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSynchronizeCurrentBasketUseCase_Factory implements Factory<BasketSynchronizeCurrentBasketUseCase> {
  private final Provider<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeCurrentBasketUseCaseProvider;

  private final Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  private final Provider<StdSynchronizeCurrentBasketUseCase> stdSynchronizeCurrentBasketUseCaseProvider;

  /**
   * Stores the providers only. None is read until get runs, so building the factory never builds
   * any use case.
   */
  public BasketSynchronizeCurrentBasketUseCase_Factory(
      Provider<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeCurrentBasketUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<StdSynchronizeCurrentBasketUseCase> stdSynchronizeCurrentBasketUseCaseProvider) {
    this.additionalOrderSynchronizeCurrentBasketUseCaseProvider = additionalOrderSynchronizeCurrentBasketUseCaseProvider;
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
    this.stdSynchronizeCurrentBasketUseCaseProvider = stdSynchronizeCurrentBasketUseCaseProvider;
  }

  @Override
  public BasketSynchronizeCurrentBasketUseCase get() {
    // Reads the additional-order provider, then the basket-type provider, then the standard
    // provider, once each per call.
    return newInstance(additionalOrderSynchronizeCurrentBasketUseCaseProvider.get(), getBasketTypeUseCaseProvider.get(), stdSynchronizeCurrentBasketUseCaseProvider.get());
  }

  public static BasketSynchronizeCurrentBasketUseCase_Factory create(
      Provider<AdditionalOrderSynchronizeCurrentBasketUseCase> additionalOrderSynchronizeCurrentBasketUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<StdSynchronizeCurrentBasketUseCase> stdSynchronizeCurrentBasketUseCaseProvider) {
    // The parameter order matches both the constructor and newInstance, so all three places must
    // change together if the order changes.
    return new BasketSynchronizeCurrentBasketUseCase_Factory(additionalOrderSynchronizeCurrentBasketUseCaseProvider, getBasketTypeUseCaseProvider, stdSynchronizeCurrentBasketUseCaseProvider);
  }

  /**
   * aoscbuc, gbtuc and sscbuc are passed through unchanged in the order received.
   */
  public static BasketSynchronizeCurrentBasketUseCase newInstance(
      AdditionalOrderSynchronizeCurrentBasketUseCase aoscbuc, GetBasketTypeUseCase gbtuc,
      StdSynchronizeCurrentBasketUseCase sscbuc) {
    return new BasketSynchronizeCurrentBasketUseCase(aoscbuc, gbtuc, sscbuc);
  }
}
