/*
 * Assembles DepartmentListRepository objects from a department API service, a department mapper, a
 * facility headers provider and a remote logging use case. create() holds the four providers.
 * get() resolves them in field order and passes them to newInstance(), which only calls the
 * constructor. The scope annotation is empty, so nothing is cached and each get() returns a new
 * repository.
 */
package com.cysanex.fid.android.data.repositories;

import app.headers3.FacilityHeadersProvider;
import shopping.DepartmentApiService;

import com.cysanex.fid.android.data.entities.mapper.DepartmentMapper;

import logging.RemoteLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentListRepositoryFactory implements Factory<DepartmentListRepository> {
  /**
   * It is stored unresolved, so the API service is not created until the first get() call.
   */
  public final Provider<DepartmentApiService> departmentApiServiceProvider;

  public final Provider<DepartmentMapper> departmentMapperProvider;

  public final Provider<FacilityHeadersProvider> facilityHeadersProvider;

  public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public DepartmentListRepositoryFactory(Provider<DepartmentApiService> departmentApiServiceProvider,
      Provider<DepartmentMapper> departmentMapperProvider,
      Provider<FacilityHeadersProvider> facilityHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.departmentApiServiceProvider = departmentApiServiceProvider;
    this.departmentMapperProvider = departmentMapperProvider;
    this.facilityHeadersProvider = facilityHeadersProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public DepartmentListRepository get() {
    // The argument order is API service, mapper, headers provider, logger. It must match the
    // constructor exactly, because newInstance() passes the values straight through.
    return newInstance(departmentApiServiceProvider.get(), departmentMapperProvider.get(), facilityHeadersProvider.get(), remoteLogUseCaseProvider.get());
  }

  public static DepartmentListRepositoryFactory create(
      Provider<DepartmentApiService> departmentApiServiceProvider,
      Provider<DepartmentMapper> departmentMapperProvider,
      Provider<FacilityHeadersProvider> facilityHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new DepartmentListRepositoryFactory(departmentApiServiceProvider, departmentMapperProvider, facilityHeadersProvider, remoteLogUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four collaborators build the repository without any
   * providers.
   */
  public static DepartmentListRepository newInstance(DepartmentApiService departmentApiService,
      DepartmentMapper departmentMapper, FacilityHeadersProvider facilityHeadersProvider,
      RemoteLogUseCase remoteLogUseCase) {
    return new DepartmentListRepository(departmentApiService, departmentMapper, facilityHeadersProvider, remoteLogUseCase);
  }
}
