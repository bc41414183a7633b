/*
 * Three entry points lead to the use case: the instance method get() resolves the provider, the
 * static create() wraps a provider in a new factory, and the static newInstance() skips providers
 * entirely.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.data.repositories.DallaBexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies GetScannedProductInCacheUseCaseImpl with a DallaBexRepository. Nothing is kept
 * between calls, so every get() makes a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetScannedProductInCacheUseCaseImpl_Factory implements Factory<GetScannedProductInCacheUseCaseImpl> {
  /**
   * The provider is held rather than resolved in the constructor, so building the factory never
   * forces the repository to exist before get() is called.
   */
  private final Provider<DallaBexRepository> dallaBexRepositoryProvider;

  public GetScannedProductInCacheUseCaseImpl_Factory(
      Provider<DallaBexRepository> dallaBexRepositoryProvider) {
    this.dallaBexRepositoryProvider = dallaBexRepositoryProvider;
  }

  @Override
  public GetScannedProductInCacheUseCaseImpl get() {
    return newInstance(dallaBexRepositoryProvider.get());
  }

  public static GetScannedProductInCacheUseCaseImpl_Factory create(
      Provider<DallaBexRepository> dallaBexRepositoryProvider) {
    return new GetScannedProductInCacheUseCaseImpl_Factory(dallaBexRepositoryProvider);
  }

  public static GetScannedProductInCacheUseCaseImpl newInstance(
      DallaBexRepository dallaBexRepository) {
    // Only calls the constructor and makes no null check, so a null repository passed in directly
    // reaches the use case unchanged.
    return new GetScannedProductInCacheUseCaseImpl(dallaBexRepository);
  }
}
