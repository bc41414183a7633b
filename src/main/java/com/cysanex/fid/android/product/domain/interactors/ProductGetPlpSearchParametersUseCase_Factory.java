/*
 * Supplies ProductGetPlpSearchParametersUseCase to Dagger from a single PLP repository provider.
 * The provider is stored at construction and resolved only when get() runs. Each get() call builds
 * a new use case through newInstance, around whatever repository the provider returns at that
 * moment.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetPlpSearchParametersUseCase_Factory implements Factory<ProductGetPlpSearchParametersUseCase> {
  private final Provider<ProductPlpRepository> plpRepositoryProvider;

  public ProductGetPlpSearchParametersUseCase_Factory(
      Provider<ProductPlpRepository> plpRepositoryProvider) {
    this.plpRepositoryProvider = plpRepositoryProvider;
  }

  @Override
  public ProductGetPlpSearchParametersUseCase get() {
    return newInstance(plpRepositoryProvider.get());
  }

  public static ProductGetPlpSearchParametersUseCase_Factory create(
      Provider<ProductPlpRepository> plpRepositoryProvider) {
    return new ProductGetPlpSearchParametersUseCase_Factory(plpRepositoryProvider);
  }

  /**
   * Direct construction path that takes the repository itself instead of a provider.
   */
  public static ProductGetPlpSearchParametersUseCase newInstance(
      ProductPlpRepository plpRepository) {
    return new ProductGetPlpSearchParametersUseCase(plpRepository);
  }
}
