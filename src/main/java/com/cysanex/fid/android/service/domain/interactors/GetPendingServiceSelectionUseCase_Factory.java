/*
 * Produces GetPendingServiceSelectionUseCase for Dagger from a ServiceSelectionRepository
 * provider. The factory stores the provider, and get turns one repository lookup into one new use
 * case through newInstance.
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
public final class GetPendingServiceSelectionUseCase_Factory implements Factory<GetPendingServiceSelectionUseCase> {
  /**
   * The apply, clear and eligibility factories request this same unqualified
   * ServiceSelectionRepository type, so all of them resolve through that one binding.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public GetPendingServiceSelectionUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public GetPendingServiceSelectionUseCase get() {
    // No scope metadata, so the result is not memoized; repeated injections receive separate use
    // cases.
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static GetPendingServiceSelectionUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new GetPendingServiceSelectionUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static GetPendingServiceSelectionUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new GetPendingServiceSelectionUseCase(serviceSelectionRepository);
  }
}
