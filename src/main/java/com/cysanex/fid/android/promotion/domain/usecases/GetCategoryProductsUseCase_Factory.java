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
public final class GetCategoryProductsUseCase_Factory implements h_2<GetCategoryProductsUseCase> {
  private final s_2<PromoProductsRepository> promoProductsRepositoryProvider;

  public GetCategoryProductsUseCase_Factory(
      s_2<PromoProductsRepository> promoProductsRepositoryProvider) {
    this.promoProductsRepositoryProvider = promoProductsRepositoryProvider;
  }

  @Override
  public GetCategoryProductsUseCase get() {
    // Each call returns a new use case. Whether the repository is shared depends on its binding in
    // PromotionModule, not on this class.
    return newInstance(promoProductsRepositoryProvider.get());
  }

  public static GetCategoryProductsUseCase_Factory create(
      s_2<PromoProductsRepository> promoProductsRepositoryProvider) {
    return new GetCategoryProductsUseCase_Factory(promoProductsRepositoryProvider);
  }

  public static GetCategoryProductsUseCase newInstance(PromoProductsRepository promoProductsRepository) {
    return new GetCategoryProductsUseCase(promoProductsRepository);
  }
}
