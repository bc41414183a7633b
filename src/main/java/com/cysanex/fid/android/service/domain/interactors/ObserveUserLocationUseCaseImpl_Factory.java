/*
 * Builds ObserveUserLocationUseCaseImpl objects for dependency injection around a
 * LocationRepository, which comes from the com.cysanex.fid.android.domain.repositories package
 * rather than the service package. create wraps the provider, and get resolves it and delegates to
 * newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.domain.repositories.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ObserveUserLocationUseCaseImpl_Factory implements Factory<ObserveUserLocationUseCaseImpl> {
  private final Provider<LocationRepository> repositoryProvider;

  public ObserveUserLocationUseCaseImpl_Factory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveUserLocationUseCaseImpl get() {
    // The LocationRepository is fetched from its provider on every get, and each call yields a new
    // use case.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveUserLocationUseCaseImpl_Factory create(
      Provider<LocationRepository> repositoryProvider) {
    return new ObserveUserLocationUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveUserLocationUseCaseImpl newInstance(LocationRepository repository) {
    return new ObserveUserLocationUseCaseImpl(repository);
  }
}
