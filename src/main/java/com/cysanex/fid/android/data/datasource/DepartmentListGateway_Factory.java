/*
 * Constructs DepartmentListGateway from a DepartmentListRepository and a
 * GetServiceSelectionUseCase, each drawn from its provider when get() runs. The scope metadata
 * marks the binding as Singleton, but this factory does not cache. Every get() builds a new
 * gateway, so keeping one instance depends on the component that wraps this factory.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.repositories.DepartmentListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DepartmentListGateway_Factory implements Factory<DepartmentListGateway> {
  private final Provider<DepartmentListRepository> repositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * Stores the two providers without calling them.
   */
  public DepartmentListGateway_Factory(Provider<DepartmentListRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public DepartmentListGateway get() {
    // Reads both providers in parameter order, repository first. This order must stay in step with
    // newInstance() and the gateway constructor.
    return newInstance(repositoryProvider.get(), getServiceSelectionUseCaseProvider.get());
  }

  public static DepartmentListGateway_Factory create(
      Provider<DepartmentListRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new DepartmentListGateway_Factory(repositoryProvider, getServiceSelectionUseCaseProvider);
  }

  public static DepartmentListGateway newInstance(DepartmentListRepository repository,
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new DepartmentListGateway(repository, getServiceSelectionUseCase);
  }
}
