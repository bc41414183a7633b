package com.cysanex.fid.android.domain.interactors.offer;

import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Factory for GetOffersInBasketUseCase. Every get() resolves the single repository provider and
 * builds a new use case.
 */
@e_2
@v_2
@w_2
public final class GetOffersInBasketUseCase_Factory implements h_2<GetOffersInBasketUseCase> {
  private final s_2<ProductDetailsRepository> productDetailsRepositoryProvider;

  public GetOffersInBasketUseCase_Factory(
      s_2<ProductDetailsRepository> productDetailsRepositoryProvider) {
    this.productDetailsRepositoryProvider = productDetailsRepositoryProvider;
  }

  @Override
  public GetOffersInBasketUseCase get() {
    return newInstance(productDetailsRepositoryProvider.get());
  }

  public static GetOffersInBasketUseCase_Factory create(
      s_2<ProductDetailsRepository> productDetailsRepositoryProvider) {
    return new GetOffersInBasketUseCase_Factory(productDetailsRepositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor without a null check.
   */
  public static GetOffersInBasketUseCase newInstance(
      ProductDetailsRepository productDetailsRepository) {
    return new GetOffersInBasketUseCase(productDetailsRepository);
  }
}
