package com.cysanex.fid.android.promotion.domain.usecases;

import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class GetPromotionProductsUseCase_Factory implements h_2<GetPromotionProductsUseCase> {
  private final s_2<PromoProductsRepository> promoProductsRepositoryProvider;

  public GetPromotionProductsUseCase_Factory(
      s_2<PromoProductsRepository> promoProductsRepositoryProvider) {
    this.promoProductsRepositoryProvider = promoProductsRepositoryProvider;
  }

  @Override
  public GetPromotionProductsUseCase get() {
    // The repository is fetched again and wrapped in a fresh use case on each call. Sharing is
    // decided by the repository's binding, not here.
    return newInstance(promoProductsRepositoryProvider.get());
  }

  public static GetPromotionProductsUseCase_Factory create(
      s_2<PromoProductsRepository> promoProductsRepositoryProvider) {
    return new GetPromotionProductsUseCase_Factory(promoProductsRepositoryProvider);
  }

  public static GetPromotionProductsUseCase newInstance(
      PromoProductsRepository promoProductsRepository) {
    return new GetPromotionProductsUseCase(promoProductsRepository);
  }
}
