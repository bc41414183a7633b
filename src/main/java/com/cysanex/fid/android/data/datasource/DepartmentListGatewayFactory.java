/*
 * Dagger factory that builds a DepartmentListGateway from a DepartmentListRepository and a
 * GetServiceSelectionUseCase, resolving both providers each time get() runs.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.data.repositories.DepartmentListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

/**
 * Records the Singleton scope of the binding; this class itself keeps no instance, and every get()
 * constructs a new gateway.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DepartmentListGatewayFactory implements Factory<DepartmentListGateway> {
  public final Provider<DepartmentListRepository> repositoryProvider;

  public final Provider<GetServiceSelectionUseCase> configProvider;

  public DepartmentListGatewayFactory(Provider<DepartmentListRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DepartmentListGateway get() {
    // The repository is resolved before the service selection use case, matching the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static DepartmentListGatewayFactory create(
      Provider<DepartmentListRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> configProvider) {
    // Each call returns a new factory around the given providers.
    return new DepartmentListGatewayFactory(repositoryProvider, configProvider);
  }

  public static DepartmentListGateway newInstance(DepartmentListRepository repository,
      GetServiceSelectionUseCase config) {
    return new DepartmentListGateway(repository, config);
  }
}
