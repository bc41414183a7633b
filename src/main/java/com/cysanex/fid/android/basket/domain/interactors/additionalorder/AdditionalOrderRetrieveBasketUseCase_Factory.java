/*
 * Builds AdditionalOrderRetrieveBasketUseCase from a permission-check use case and a basket-fetch
 * use case. The two providers are kept from construction and resolved only inside get(), which
 * hands both results to newInstance to call the use case's constructor. Each get() therefore
 * yields a new use case object. create and the public constructor are equivalent ways to obtain
 * the factory.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.interactors.internal.FetchBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderRetrieveBasketUseCase_Factory implements Factory<AdditionalOrderRetrieveBasketUseCase> {
  private final Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider;

  private final Provider<FetchBasketUseCase> fetchBasketUseCaseProvider;

  public AdditionalOrderRetrieveBasketUseCase_Factory(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider) {
    this.checkAdditionalOrderPermissionUseCaseProvider = checkAdditionalOrderPermissionUseCaseProvider;
    this.fetchBasketUseCaseProvider = fetchBasketUseCaseProvider;
  }

  @Override
  public AdditionalOrderRetrieveBasketUseCase get() {
    // Java evaluates arguments left to right, so on every call the permission-check dependency is
    // resolved before the fetch dependency.
    return newInstance(checkAdditionalOrderPermissionUseCaseProvider.get(), fetchBasketUseCaseProvider.get());
  }

  public static AdditionalOrderRetrieveBasketUseCase_Factory create(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider) {
    return new AdditionalOrderRetrieveBasketUseCase_Factory(checkAdditionalOrderPermissionUseCaseProvider, fetchBasketUseCaseProvider);
  }

  /**
   * Argument order here mirrors the use case constructor. The two parameters have different types,
   * so swapping them would fail to compile rather than misassign them.
   */
  public static AdditionalOrderRetrieveBasketUseCase newInstance(
      CheckAdditionalOrderPermissionUseCase checkAdditionalOrderPermissionUseCase,
      FetchBasketUseCase fetchBasketUseCase) {
    return new AdditionalOrderRetrieveBasketUseCase(checkAdditionalOrderPermissionUseCase, fetchBasketUseCase);
  }
}
