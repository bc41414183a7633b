/*
 * Dagger Factory that builds a CriteoTrackingOneAdUseCase around a CriteoRepository taken from a
 * Provider. The Provider is stored at construction and asked for a repository only when get()
 * runs. Each get() call therefore resolves the repository again and constructs a new use case
 * through newInstance(). The static create() is an alternative to calling the constructor.
 */
package com.cysanex.fid.android.domain.interactors.criteo;

import com.cysanex.fid.android.domain.repositories.CriteoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CriteoTrackingOneAdUseCase_Factory implements Factory<CriteoTrackingOneAdUseCase> {
  private final Provider<CriteoRepository> criteoRepositoryProvider;

  public CriteoTrackingOneAdUseCase_Factory(Provider<CriteoRepository> criteoRepositoryProvider) {
    this.criteoRepositoryProvider = criteoRepositoryProvider;
  }

  @Override
  public CriteoTrackingOneAdUseCase get() {
    // Any sharing or scoping of the repository comes from the Provider passed in, not from this
    // factory.
    return newInstance(criteoRepositoryProvider.get());
  }

  public static CriteoTrackingOneAdUseCase_Factory create(
      Provider<CriteoRepository> criteoRepositoryProvider) {
    return new CriteoTrackingOneAdUseCase_Factory(criteoRepositoryProvider);
  }

  public static CriteoTrackingOneAdUseCase newInstance(CriteoRepository criteoRepository) {
    return new CriteoTrackingOneAdUseCase(criteoRepository);
  }
}
