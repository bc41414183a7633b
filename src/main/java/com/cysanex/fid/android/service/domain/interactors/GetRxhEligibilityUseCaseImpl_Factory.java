/*
 * Builds GetRxhEligibilityUseCaseImpl for Dagger by resolving a ServiceSelectionRepository and
 * passing it to the constructor; unlike the validity check, it takes no StoreFacilityRepository.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRxhEligibilityUseCaseImpl_Factory implements Factory<GetRxhEligibilityUseCaseImpl> {
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public GetRxhEligibilityUseCaseImpl_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public GetRxhEligibilityUseCaseImpl get() {
    // Looks up the repository on each call and constructs a new implementation object, so no state
    // carries over from one call to the next.
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static GetRxhEligibilityUseCaseImpl_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new GetRxhEligibilityUseCaseImpl_Factory(serviceSelectionRepositoryProvider);
  }

  /**
   * Builds the implementation from a repository already in hand, without any provider.
   */
  public static GetRxhEligibilityUseCaseImpl newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new GetRxhEligibilityUseCaseImpl(serviceSelectionRepository);
  }
}
