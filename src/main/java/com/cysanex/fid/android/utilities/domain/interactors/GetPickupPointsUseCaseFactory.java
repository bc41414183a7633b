/*
 * Builds UtilitiesGetPickupPointsUseCase instances for dependency injection from a
 * BffUtilitiesManagementApi provider. get resolves the API and passes it to newInstance, which
 * constructs a new use case around it on each call.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPickupPointsUseCaseFactory implements Factory<UtilitiesGetPickupPointsUseCase> {
  public final Provider<BffUtilitiesManagementApi> apiProvider;

  public GetPickupPointsUseCaseFactory(Provider<BffUtilitiesManagementApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UtilitiesGetPickupPointsUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetPickupPointsUseCaseFactory create(
      Provider<BffUtilitiesManagementApi> apiProvider) {
    return new GetPickupPointsUseCaseFactory(apiProvider);
  }

  public static UtilitiesGetPickupPointsUseCase newInstance(BffUtilitiesManagementApi api) {
    return new UtilitiesGetPickupPointsUseCase(api);
  }
}
