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
public final class GetDefaultPromotionProductsUseCase_Factory implements h_2<GetDefaultPromotionProductsUseCase> {
  private final s_2<PromoProductsRepository> promoProductsRepositoryProvider;

  public GetDefaultPromotionProductsUseCase_Factory(
      s_2<PromoProductsRepository> promoProductsRepositoryProvider) {
    this.promoProductsRepositoryProvider = promoProductsRepositoryProvider;
  }

  @Override
  public GetDefaultPromotionProductsUseCase get() {
    // A new use case is created on every call. Any reuse of the repository comes from its
    // @Singleton binding in PromotionModule.
    return newInstance(promoProductsRepositoryProvider.get());
  }

  public static GetDefaultPromotionProductsUseCase_Factory create(
      s_2<PromoProductsRepository> promoProductsRepositoryProvider) {
    return new GetDefaultPromotionProductsUseCase_Factory(promoProductsRepositoryProvider);
  }

  public static GetDefaultPromotionProductsUseCase newInstance(
      PromoProductsRepository promoProductsRepository) {
    return new GetDefaultPromotionProductsUseCase(promoProductsRepository);
  }
}
