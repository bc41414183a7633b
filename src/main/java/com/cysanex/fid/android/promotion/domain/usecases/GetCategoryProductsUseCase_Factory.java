/*
 * Creates GetCategoryProductsUseCase for Dagger from a single repository provider. Each get() call
 * resolves the provider and builds a new use case, while the repository itself is shared because
 * its interface binding is singleton-scoped.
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
public final class GetCategoryProductsUseCase_Factory implements Factory<GetCategoryProductsUseCase> {
  /**
   * Resolves the repository through its interface binding, which is bound to
   * PromoProductsRepositoryImpl.
   */
  private final Provider<PromoProductsRepository> promoProductsRepositoryProvider;

  public GetCategoryProductsUseCase_Factory(
      Provider<PromoProductsRepository> promoProductsRepositoryProvider) {
    this.promoProductsRepositoryProvider = promoProductsRepositoryProvider;
  }

  @Override
  public GetCategoryProductsUseCase get() {
    // Builds a new use case on every call; no instance is cached here.
    return newInstance(promoProductsRepositoryProvider.get());
  }

  public static GetCategoryProductsUseCase_Factory create(
      Provider<PromoProductsRepository> promoProductsRepositoryProvider) {
    return new GetCategoryProductsUseCase_Factory(promoProductsRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository, bypassing providers.
   */
  public static GetCategoryProductsUseCase newInstance(PromoProductsRepository promoProductsRepository) {
    return new GetCategoryProductsUseCase(promoProductsRepository);
  }
}
