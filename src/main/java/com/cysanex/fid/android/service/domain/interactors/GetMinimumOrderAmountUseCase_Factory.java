/*
 * Supplies GetMinimumOrderAmountUseCase objects to Dagger, each wrapping the
 * StoreFacilityRepository returned by the provider captured in create or the constructor.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMinimumOrderAmountUseCase_Factory implements Factory<GetMinimumOrderAmountUseCase> {
  /**
   * The only dependency; it is resolved lazily inside get rather than when the factory is
   * constructed.
   */
  private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

  public GetMinimumOrderAmountUseCase_Factory(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    this.storeFacilityRepositoryProvider = storeFacilityRepositoryProvider;
  }

  @Override
  public GetMinimumOrderAmountUseCase get() {
    // Resolve, then construct: every call gives a separate use case, since newInstance uses new
    // and nothing is stored.
    return newInstance(storeFacilityRepositoryProvider.get());
  }

  public static GetMinimumOrderAmountUseCase_Factory create(
      Provider<StoreFacilityRepository> storeFacilityRepositoryProvider) {
    return new GetMinimumOrderAmountUseCase_Factory(storeFacilityRepositoryProvider);
  }

  /**
   * Static, so a repository already in hand can be wrapped without building a factory.
   */
  public static GetMinimumOrderAmountUseCase newInstance(
      StoreFacilityRepository storeFacilityRepository) {
    return new GetMinimumOrderAmountUseCase(storeFacilityRepository);
  }
}
