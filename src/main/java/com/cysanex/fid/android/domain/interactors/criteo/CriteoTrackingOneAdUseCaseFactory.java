/*
 * Dagger factory for CriteoTrackingOneAdUseCase, whose only dependency is a CriteoRepository. Each
 * get() resolves the provider and builds a new use case. create() and newInstance() are static
 * shortcuts to the factory constructor and the use-case constructor.
 */
package com.cysanex.fid.android.domain.interactors.criteo;

import com.cysanex.fid.android.domain.repositories.CriteoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CriteoTrackingOneAdUseCaseFactory implements Factory<CriteoTrackingOneAdUseCase> {
  public final Provider<CriteoRepository> criteoRepositoryProvider;

  public CriteoTrackingOneAdUseCaseFactory(Provider<CriteoRepository> criteoRepositoryProvider) {
    this.criteoRepositoryProvider = criteoRepositoryProvider;
  }

  @Override
  public CriteoTrackingOneAdUseCase get() {
    // The provider is asked again on each call, so whether the repository is shared depends on how
    // it is bound, not on this factory.
    return newInstance(criteoRepositoryProvider.get());
  }

  public static CriteoTrackingOneAdUseCaseFactory create(
      Provider<CriteoRepository> criteoRepositoryProvider) {
    return new CriteoTrackingOneAdUseCaseFactory(criteoRepositoryProvider);
  }

  public static CriteoTrackingOneAdUseCase newInstance(CriteoRepository criteoRepository) {
    return new CriteoTrackingOneAdUseCase(criteoRepository);
  }
}
