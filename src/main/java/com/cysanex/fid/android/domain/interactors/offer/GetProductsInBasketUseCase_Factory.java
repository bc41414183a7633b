package com.cysanex.fid.android.domain.interactors.offer;

import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Factory for GetProductsInBasketUseCase. Each get() asks its one provider again and constructs a
 * new use case, so nothing is shared between calls here.
 */
@e_2
@v_2
@w_2
public final class GetProductsInBasketUseCase_Factory implements h_2<GetProductsInBasketUseCase> {
  private final s_2<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider;

  public GetProductsInBasketUseCase_Factory(
      s_2<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider) {
    this.getProductsByGtinsUseCaseProvider = getProductsByGtinsUseCaseProvider;
  }

  @Override
  public GetProductsInBasketUseCase get() {
    return newInstance(getProductsByGtinsUseCaseProvider.get());
  }

  public static GetProductsInBasketUseCase_Factory create(
      s_2<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider) {
    return new GetProductsInBasketUseCase_Factory(getProductsByGtinsUseCaseProvider);
  }

  /**
   * The dependency is forwarded as given, null included.
   */
  public static GetProductsInBasketUseCase newInstance(
      GetProductsByGtinsUseCase getProductsByGtinsUseCase) {
    return new GetProductsInBasketUseCase(getProductsByGtinsUseCase);
  }
}
