/*
 * Builds BasketRetrieveBasketUseCase for Dagger from three collaborators: an additional-order
 * retrieval use case, a use case that gets the basket type, and a standard retrieval use case. No
 * repository is injected directly; the use case is composed only from other use cases. Every get()
 * resolves the three providers left to right and constructs a new instance through newInstance.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderRetrieveBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdRetrieveBasketUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRetrieveBasketUseCaseFactory implements Factory<BasketRetrieveBasketUseCase> {
  public final Provider<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveUseCaseProvider;

  /**
   * Holds a GetBasketTypeUseCase provider from the internal package, the second constructor
   * argument; the field name speaks of a repository, but the type is a use case.
   */
  public final Provider<GetBasketTypeUseCase> basketInternalRepositoryProvider;

  /**
   * Provider of StdRetrieveBasketUseCase, the third and last argument.
   */
  public final Provider<StdRetrieveBasketUseCase> standardRetrieveUseCaseProvider;

  public BasketRetrieveBasketUseCaseFactory(
      Provider<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveUseCaseProvider,
      Provider<GetBasketTypeUseCase> basketInternalRepositoryProvider,
      Provider<StdRetrieveBasketUseCase> standardRetrieveUseCaseProvider) {
    this.additionalOrderRetrieveUseCaseProvider = additionalOrderRetrieveUseCaseProvider;
    this.basketInternalRepositoryProvider = basketInternalRepositoryProvider;
    this.standardRetrieveUseCaseProvider = standardRetrieveUseCaseProvider;
  }

  @Override
  public BasketRetrieveBasketUseCase get() {
    // All three providers are resolved on every call, so each dependency is obtained before the
    // use case itself exists.
    return newInstance(additionalOrderRetrieveUseCaseProvider.get(), basketInternalRepositoryProvider.get(), standardRetrieveUseCaseProvider.get());
  }

  public static BasketRetrieveBasketUseCaseFactory create(
      Provider<AdditionalOrderRetrieveBasketUseCase> additionalOrderRetrieveUseCaseProvider,
      Provider<GetBasketTypeUseCase> basketInternalRepositoryProvider,
      Provider<StdRetrieveBasketUseCase> standardRetrieveUseCaseProvider) {
    return new BasketRetrieveBasketUseCaseFactory(additionalOrderRetrieveUseCaseProvider, basketInternalRepositoryProvider, standardRetrieveUseCaseProvider);
  }

  public static BasketRetrieveBasketUseCase newInstance(
      AdditionalOrderRetrieveBasketUseCase additionalOrderRetrieveUseCase,
      GetBasketTypeUseCase basketInternalRepository,
      StdRetrieveBasketUseCase standardRetrieveUseCase) {
    return new BasketRetrieveBasketUseCase(additionalOrderRetrieveUseCase, basketInternalRepository, standardRetrieveUseCase);
  }
}
