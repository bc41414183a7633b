/*
 * Builds ApplyPendingServiceSelectionUseCase objects for Dagger, feeding each one the
 * ServiceSelectionRepository taken from the provider given at creation. create wraps a provider in
 * a factory, get resolves it and constructs, and newInstance does the construction alone.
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
public final class ApplyPendingServiceSelectionUseCase_Factory implements Factory<ApplyPendingServiceSelectionUseCase> {
  /**
   * Kept unresolved so the repository is looked up only when get runs, not when the factory is
   * built.
   */
  private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

  public ApplyPendingServiceSelectionUseCase_Factory(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    this.serviceSelectionRepositoryProvider = serviceSelectionRepositoryProvider;
  }

  @Override
  public ApplyPendingServiceSelectionUseCase get() {
    // Each call yields a distinct use case object; the empty scope metadata means nothing is
    // cached here.
    return newInstance(serviceSelectionRepositoryProvider.get());
  }

  public static ApplyPendingServiceSelectionUseCase_Factory create(
      Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider) {
    return new ApplyPendingServiceSelectionUseCase_Factory(serviceSelectionRepositoryProvider);
  }

  public static ApplyPendingServiceSelectionUseCase newInstance(
      ServiceSelectionRepository serviceSelectionRepository) {
    return new ApplyPendingServiceSelectionUseCase(serviceSelectionRepository);
  }
}
