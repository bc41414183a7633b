/*
 * Creates GetDefaultPromotionProductsUseCase for Dagger from one repository provider. Each get()
 * call resolves that provider and constructs a new use case around the result. Because the
 * repository binding is singleton-scoped, separate use-case instances still share one repository.
 */
package com.cysanex.fid.android.promotion.domain.usecases;

import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDefaultPromotionProductsUseCase_Factory implements Factory<GetDefaultPromotionProductsUseCase> {
  /**
   * Provider for the repository interface, resolved only when get() is called.
   */
  private final Provider<PromoProductsRepository> promoProductsRepositoryProvider;

  public GetDefaultPromotionProductsUseCase_Factory(
      Provider<PromoProductsRepository> promoProductsRepositoryProvider) {
    this.promoProductsRepositoryProvider = promoProductsRepositoryProvider;
  }

  @Override
  public GetDefaultPromotionProductsUseCase get() {
    // A new use case is created per call, since this factory holds no cached instance.
    return newInstance(promoProductsRepositoryProvider.get());
  }

  public static GetDefaultPromotionProductsUseCase_Factory create(
      Provider<PromoProductsRepository> promoProductsRepositoryProvider) {
    return new GetDefaultPromotionProductsUseCase_Factory(promoProductsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static GetDefaultPromotionProductsUseCase newInstance(
      PromoProductsRepository promoProductsRepository) {
    return new GetDefaultPromotionProductsUseCase(promoProductsRepository);
  }
}
