/*
 * Supplies GetProductsInBasketUseCase instances whose only dependency is
 * GetProductsByGtinsUseCase. One use case is therefore built on top of another. get resolves the
 * provider and newInstance constructs the use case, with nothing cached between calls.
 */
package com.cysanex.fid.android.domain.interactors.offer;

import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetProductsInBasketUseCase_Factory implements Factory<GetProductsInBasketUseCase> {
  private final Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider;

  public GetProductsInBasketUseCase_Factory(
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider) {
    this.getProductsByGtinsUseCaseProvider = getProductsByGtinsUseCaseProvider;
  }

  @Override
  public GetProductsInBasketUseCase get() {
    // Asks the provider for the inner use case at call time, so each outer instance gets whatever
    // that binding currently yields.
    return newInstance(getProductsByGtinsUseCaseProvider.get());
  }

  public static GetProductsInBasketUseCase_Factory create(
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider) {
    // Stores the provider only; nothing is resolved here.
    return new GetProductsInBasketUseCase_Factory(getProductsByGtinsUseCaseProvider);
  }

  public static GetProductsInBasketUseCase newInstance(
      GetProductsByGtinsUseCase getProductsByGtinsUseCase) {
    return new GetProductsInBasketUseCase(getProductsByGtinsUseCase);
  }
}
