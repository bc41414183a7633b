/*
 * Builds GetCrfAnniversaryFieldsUseCaseImpl from two dependencies, a RemoteConfigRepository and a
 * GetServiceSelectionUseCase, each held as a provider. create stores both providers, get resolves
 * them and passes them to newInstance, and newInstance runs the constructor with dependencies the
 * caller already has. The scope metadata names javax.inject.Singleton, yet this factory keeps
 * nothing between calls.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetCrfAnniversaryFieldsUseCaseImpl_Factory implements Factory<GetCrfAnniversaryFieldsUseCaseImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  public GetCrfAnniversaryFieldsUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
  }

  @Override
  public GetCrfAnniversaryFieldsUseCaseImpl get() {
    // Java evaluates arguments left to right, so the remote config repository is resolved before
    // the service selection use case, and a failure in the first provider stops the second from
    // running.
    return newInstance(remoteConfigRepositoryProvider.get(), serviceSelectionUseCaseProvider.get());
  }

  public static GetCrfAnniversaryFieldsUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    return new GetCrfAnniversaryFieldsUseCaseImpl_Factory(remoteConfigRepositoryProvider, serviceSelectionUseCaseProvider);
  }

  /**
   * The parameter order matches the constructor: repository first, service selection second;
   * swapping the providers in create would not compile because the types differ.
   */
  public static GetCrfAnniversaryFieldsUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfigRepository,
      GetServiceSelectionUseCase serviceSelectionUseCase) {
    return new GetCrfAnniversaryFieldsUseCaseImpl(remoteConfigRepository, serviceSelectionUseCase);
  }
}
