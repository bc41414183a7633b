/*
 * Builds GetDepartmentWithParentUseCase instances for Dagger, taking a DepartmentListGateway from
 * a provider each time an instance is requested.
 */
package com.cysanex.fid.android.domain.interactors;

import com.cysanex.fid.android.data.datasource.DepartmentListGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDepartmentWithParentUseCase_Factory implements Factory<GetDepartmentWithParentUseCase> {
  /**
   * The provider is kept rather than resolved at construction, so the gateway is obtained only
   * when get() is called.
   */
  private final Provider<DepartmentListGateway> departmentListGatewayProvider;

  public GetDepartmentWithParentUseCase_Factory(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    this.departmentListGatewayProvider = departmentListGatewayProvider;
  }

  @Override
  public GetDepartmentWithParentUseCase get() {
    // Each call constructs a new use case; whether the gateway is shared depends on how its
    // provider is bound.
    return newInstance(departmentListGatewayProvider.get());
  }

  public static GetDepartmentWithParentUseCase_Factory create(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    return new GetDepartmentWithParentUseCase_Factory(departmentListGatewayProvider);
  }

  /**
   * Static path for callers that already hold a gateway, so no provider is involved.
   */
  public static GetDepartmentWithParentUseCase newInstance(
      DepartmentListGateway departmentListGateway) {
    return new GetDepartmentWithParentUseCase(departmentListGateway);
  }
}
