/*
 * Dagger factory for DepartmentListRepositoryImpl. It stores providers for the department list API
 * service, the department mapper, the search headers and the remote logging use case. When get is
 * called it resolves all four and passes them in constructor order to newInstance, which builds
 * the repository. Nothing is resolved when the factory is constructed. Each get produces a new
 * repository instance, while sharing of the dependencies depends on how each one is bound.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.entities.mapper.APIMDepartmentsMapper;
import com.cysanex.fid.android.data.provider.headers.SearchHeaders;
import com.cysanex.fid.android.data.service.DepartmentListApiService;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentListRepositoryImpl_Factory
    implements Factory<DepartmentListRepositoryImpl> {

  /**
   * Supplies the API service that the repository queries for departments.
   */
  private final Provider<DepartmentListApiService> departmentsServiceProvider;

  /**
   * Supplies the mapper handed to the repository together with the service.
   */
  private final Provider<APIMDepartmentsMapper> departmentsMapperProvider;

  /**
   * Supplies the search headers object that goes to the repository.
   */
  private final Provider<SearchHeaders> searchHeadersProvider;

  /**
   * Supplies the remote logging use case, the last constructor argument.
   */
  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  /**
   * Only stores the providers, so building the factory triggers no dependency creation.
   */
  public DepartmentListRepositoryImpl_Factory(
      Provider<DepartmentListApiService> departmentsServiceProvider,
      Provider<APIMDepartmentsMapper> departmentsMapperProvider,
      Provider<SearchHeaders> searchHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.departmentsServiceProvider = departmentsServiceProvider;
    this.departmentsMapperProvider = departmentsMapperProvider;
    this.searchHeadersProvider = searchHeadersProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  public static DepartmentListRepositoryImpl_Factory create(
      Provider<DepartmentListApiService> departmentsServiceProvider,
      Provider<APIMDepartmentsMapper> departmentsMapperProvider,
      Provider<SearchHeaders> searchHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new DepartmentListRepositoryImpl_Factory(departmentsServiceProvider, departmentsMapperProvider, searchHeadersProvider, remoteLogUseCaseProvider);
  }

  /**
   * A direct construction path that callers can use without providers. The argument order is
   * service, mapper, headers, logger, matching the constructor.
   */
  public static DepartmentListRepositoryImpl newInstance(DepartmentListApiService departmentsService,
      APIMDepartmentsMapper departmentsMapper, SearchHeaders searchHeaders,
      RemoteLogUseCase remoteLogUseCase) {
    return new DepartmentListRepositoryImpl(departmentsService, departmentsMapper, searchHeaders, remoteLogUseCase);
  }

  @Override
  public DepartmentListRepositoryImpl get() {
    // Every provider is asked again on each call, so a provider with no scope yields new mapper or
    // headers objects for each repository.
    return newInstance(departmentsServiceProvider.get(), departmentsMapperProvider.get(), searchHeadersProvider.get(), remoteLogUseCaseProvider.get());
  }
}
