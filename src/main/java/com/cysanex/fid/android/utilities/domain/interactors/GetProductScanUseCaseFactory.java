/*
 * Builds UtilitiesGetProductScanUseCase instances for dependency injection from a
 * UtilitiesRepository provider. The factory stores the provider from create, resolves it in get,
 * and hands the repository to newInstance, which constructs a new use case each time.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import repositories.UtilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductScanUseCaseFactory implements Factory<UtilitiesGetProductScanUseCase> {
  public final Provider<UtilitiesRepository> utilitiesRepositoryProvider;

  public GetProductScanUseCaseFactory(Provider<UtilitiesRepository> utilitiesRepositoryProvider) {
    this.utilitiesRepositoryProvider = utilitiesRepositoryProvider;
  }

  @Override
  public UtilitiesGetProductScanUseCase get() {
    // The repository is resolved per call, so any sharing of repositories comes from the binding,
    // not from this factory.
    return newInstance(utilitiesRepositoryProvider.get());
  }

  public static GetProductScanUseCaseFactory create(
      Provider<UtilitiesRepository> utilitiesRepositoryProvider) {
    return new GetProductScanUseCaseFactory(utilitiesRepositoryProvider);
  }

  public static UtilitiesGetProductScanUseCase newInstance(
      UtilitiesRepository utilitiesRepository) {
    return new UtilitiesGetProductScanUseCase(utilitiesRepository);
  }
}
