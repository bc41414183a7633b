/*
 * Creates GetPromotionProductsUseCase for Dagger from one repository provider. Each get() call
 * resolves that provider and constructs a new use case. Separate instances still share the
 * singleton-scoped repository.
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
public final class GetPromotionProductsUseCase_Factory implements Factory<GetPromotionProductsUseCase> {
  /**
   * Provider for the repository interface, resolved lazily inside get().
   */
  private final Provider<PromoProductsRepository> promoProductsRepositoryProvider;

  public GetPromotionProductsUseCase_Factory(
      Provider<PromoProductsRepository> promoProductsRepositoryProvider) {
    this.promoProductsRepositoryProvider = promoProductsRepositoryProvider;
  }

  @Override
  public GetPromotionProductsUseCase get() {
    // No caching occurs here, so each call returns a distinct use case.
    return newInstance(promoProductsRepositoryProvider.get());
  }

  public static GetPromotionProductsUseCase_Factory create(
      Provider<PromoProductsRepository> promoProductsRepositoryProvider) {
    return new GetPromotionProductsUseCase_Factory(promoProductsRepositoryProvider);
  }

  /**
   * Builds the use case from an already-resolved repository.
   */
  public static GetPromotionProductsUseCase newInstance(
      PromoProductsRepository promoProductsRepository) {
    return new GetPromotionProductsUseCase(promoProductsRepository);
  }
}
