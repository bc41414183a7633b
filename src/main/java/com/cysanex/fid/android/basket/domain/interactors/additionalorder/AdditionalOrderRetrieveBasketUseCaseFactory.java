/*
 * Assembles AdditionalOrderRetrieveBasketUseCase from two other use cases: a permission check for
 * additional orders and a basket fetch. Each is held as a provider until get() runs. create() and
 * the constructor only store the providers; get() resolves both and passes them through
 * newInstance() to the constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.interactors.internal.FetchBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderRetrieveBasketUseCaseFactory implements Factory<AdditionalOrderRetrieveBasketUseCase> {
  /**
   * Set once in the constructor. Both provider fields are public final, so neither can be replaced
   * after creation.
   */
  public final Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider;

  public final Provider<FetchBasketUseCase> fetchBasketUseCaseProvider;

  public AdditionalOrderRetrieveBasketUseCaseFactory(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider) {
    this.checkAdditionalOrderPermissionUseCaseProvider = checkAdditionalOrderPermissionUseCaseProvider;
    this.fetchBasketUseCaseProvider = fetchBasketUseCaseProvider;
  }

  @Override
  public AdditionalOrderRetrieveBasketUseCase get() {
    // Arguments are evaluated left to right, so the permission check is resolved before the fetch
    // use case.
    return newInstance(checkAdditionalOrderPermissionUseCaseProvider.get(), fetchBasketUseCaseProvider.get());
  }

  public static AdditionalOrderRetrieveBasketUseCaseFactory create(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider) {
    return new AdditionalOrderRetrieveBasketUseCaseFactory(checkAdditionalOrderPermissionUseCaseProvider, fetchBasketUseCaseProvider);
  }

  /**
   * Argument order mirrors the constructor: the permission check first, then the fetch.
   */
  public static AdditionalOrderRetrieveBasketUseCase newInstance(
      CheckAdditionalOrderPermissionUseCase checkAdditionalOrderPermissionUseCase,
      FetchBasketUseCase fetchBasketUseCase) {
    return new AdditionalOrderRetrieveBasketUseCase(checkAdditionalOrderPermissionUseCase, fetchBasketUseCase);
  }
}
