/*
 * Supplies ServiceGetDriveServiceUseCase instances to the injection graph, each built from a
 * StoreFacilityRepository held behind a provider. create returns a factory wrapping that provider,
 * get resolves it on demand, and newInstance performs the plain constructor call.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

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
public final class ServiceGetDriveServiceUseCase_Factory implements Factory<ServiceGetDriveServiceUseCase> {
  // The repository is read lazily, requested only when get runs and not when the factory is
  // created.
  private final Provider<StoreFacilityRepository> repositoryProvider;

  public ServiceGetDriveServiceUseCase_Factory(
      Provider<StoreFacilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceGetDriveServiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ServiceGetDriveServiceUseCase_Factory create(
      Provider<StoreFacilityRepository> repositoryProvider) {
    return new ServiceGetDriveServiceUseCase_Factory(repositoryProvider);
  }

  public static ServiceGetDriveServiceUseCase newInstance(StoreFacilityRepository repository) {
    // No instance is kept, so repeated get calls return distinct use case objects.
    return new ServiceGetDriveServiceUseCase(repository);
  }
}
