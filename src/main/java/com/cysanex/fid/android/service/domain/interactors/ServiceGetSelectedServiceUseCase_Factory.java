/*
 * Produces ServiceGetSelectedServiceUseCase for Dagger by wrapping a GetServiceSelectionUseCase,
 * which comes from the com.cysanex.fid.android.domain.interactors.service package, outside this
 * module's own interactors package. get resolves that use case and passes it to newInstance.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceGetSelectedServiceUseCase_Factory implements Factory<ServiceGetSelectedServiceUseCase> {
  /**
   * A missing binding for this dependency is reported when the Dagger graph is built, not at
   * runtime.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public ServiceGetSelectedServiceUseCase_Factory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public ServiceGetSelectedServiceUseCase get() {
    // One lookup of the inner use case and one new wrapper per call; this factory caches neither.
    return newInstance(getServiceSelectionUseCaseProvider.get());
  }

  public static ServiceGetSelectedServiceUseCase_Factory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new ServiceGetSelectedServiceUseCase_Factory(getServiceSelectionUseCaseProvider);
  }

  public static ServiceGetSelectedServiceUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new ServiceGetSelectedServiceUseCase(getServiceSelectionUseCase);
  }
}
