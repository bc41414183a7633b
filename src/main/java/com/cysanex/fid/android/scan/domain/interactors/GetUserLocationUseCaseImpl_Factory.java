/*
 * Produces GetUserLocationUseCaseImpl instances backed by a LocationRepository taken from a
 * provider. get() fetches the repository and then delegates to newInstance(), the one place in
 * this class that calls the use case constructor.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.domain.repositories.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserLocationUseCaseImpl_Factory implements Factory<GetUserLocationUseCaseImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetUserLocationUseCaseImpl_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetUserLocationUseCaseImpl get() {
    // Resolving the provider here rather than in the constructor puts off creating the repository
    // until a use case is actually requested.
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetUserLocationUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetUserLocationUseCaseImpl_Factory(locationRepositoryProvider);
  }

  public static GetUserLocationUseCaseImpl newInstance(LocationRepository locationRepository) {
    return new GetUserLocationUseCaseImpl(locationRepository);
  }
}
