/*
 * Dagger factory producing GetDepartmentWithParentUseCase objects backed by a
 * DepartmentListGateway. The gateway is fetched from its provider on each get() call, not once at
 * construction, so the factory holds no gateway of its own.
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
public final class GetDepartmentWithParentUseCaseFactory implements Factory<GetDepartmentWithParentUseCase> {
  public final Provider<DepartmentListGateway> departmentListGatewayProvider;

  public GetDepartmentWithParentUseCaseFactory(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    this.departmentListGatewayProvider = departmentListGatewayProvider;
  }

  @Override
  public GetDepartmentWithParentUseCase get() {
    return newInstance(departmentListGatewayProvider.get());
  }

  public static GetDepartmentWithParentUseCaseFactory create(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    return new GetDepartmentWithParentUseCaseFactory(departmentListGatewayProvider);
  }

  /**
   * Used by get(), and open to callers that already hold a gateway.
   */
  public static GetDepartmentWithParentUseCase newInstance(
      DepartmentListGateway departmentListGateway) {
    return new GetDepartmentWithParentUseCase(departmentListGateway);
  }
}
