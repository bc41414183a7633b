/*
 * Supplies GetDepartmentsUseCase instances through Dagger, resolving the DepartmentListGateway
 * dependency from a provider on every request.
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
public final class GetDepartmentsUseCase_Factory implements Factory<GetDepartmentsUseCase> {
  private final Provider<DepartmentListGateway> departmentListGatewayProvider;

  public GetDepartmentsUseCase_Factory(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    this.departmentListGatewayProvider = departmentListGatewayProvider;
  }

  @Override
  public GetDepartmentsUseCase get() {
    // Asks the provider for a gateway and wraps it in a new use case, so each call returns a
    // distinct instance.
    return newInstance(departmentListGatewayProvider.get());
  }

  /**
   * Static constructor used by the component; it only stores the provider and resolves nothing
   * yet.
   */
  public static GetDepartmentsUseCase_Factory create(
      Provider<DepartmentListGateway> departmentListGatewayProvider) {
    return new GetDepartmentsUseCase_Factory(departmentListGatewayProvider);
  }

  public static GetDepartmentsUseCase newInstance(DepartmentListGateway departmentListGateway) {
    return new GetDepartmentsUseCase(departmentListGateway);
  }
}
