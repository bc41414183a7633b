/*
 * Dagger factory for GetDepartmentsUseCase, wiring in a DepartmentListGateway. create stores the
 * provider, and get() resolves it and passes the gateway to newInstance, which calls the
 * constructor.
 */
package com.cysanex.fid.android.domain.interactors;

import com.cysanex.fid.android.data.datasource.DepartmentListGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDepartmentsUseCaseFactory implements Factory<GetDepartmentsUseCase> {
  /**
   * Queried lazily on every get(), never at construction.
   */
  public final Provider<DepartmentListGateway> departmentListGatewayProvider;

  public GetDepartmentsUseCaseFactory(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    this.departmentListGatewayProvider = departmentListGatewayProvider;
  }

  @Override
  public GetDepartmentsUseCase get() {
    return newInstance(departmentListGatewayProvider.get());
  }

  public static GetDepartmentsUseCaseFactory create(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    return new GetDepartmentsUseCaseFactory(departmentListGatewayProvider);
  }

  /**
   * Static, so code holding a gateway can build the use case without any provider.
   */
  public static GetDepartmentsUseCase newInstance(DepartmentListGateway departmentListGateway) {
    return new GetDepartmentsUseCase(departmentListGateway);
  }
}
