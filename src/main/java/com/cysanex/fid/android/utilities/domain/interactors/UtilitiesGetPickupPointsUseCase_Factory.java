/*
 * Supplies UtilitiesGetPickupPointsUseCase to Dagger from two providers, the BFF utilities API and
 * a TokenProvider. The providers are stored on construction and only resolved inside get(). get()
 * passes them to newInstance and so builds a fresh use case on every call. create and the
 * constructor are interchangeable ways to obtain the factory.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetPickupPointsUseCase_Factory implements Factory<UtilitiesGetPickupPointsUseCase> {
  private final Provider<BffUtilitiesManagementApi> utilityApiProvider;

  private final Provider<TokenProvider> tokenProvider;

  public UtilitiesGetPickupPointsUseCase_Factory(
      Provider<BffUtilitiesManagementApi> utilityApiProvider,
      Provider<TokenProvider> tokenProvider) {
    this.utilityApiProvider = utilityApiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public UtilitiesGetPickupPointsUseCase get() {
    // The API is fetched before the token provider, matching the use case constructor's parameter
    // order.
    return newInstance(utilityApiProvider.get(), tokenProvider.get());
  }

  public static UtilitiesGetPickupPointsUseCase_Factory create(
      Provider<BffUtilitiesManagementApi> utilityApiProvider,
      Provider<TokenProvider> tokenProvider) {
    return new UtilitiesGetPickupPointsUseCase_Factory(utilityApiProvider, tokenProvider);
  }

  public static UtilitiesGetPickupPointsUseCase newInstance(BffUtilitiesManagementApi utilityApi,
      TokenProvider tokenProvider) {
    return new UtilitiesGetPickupPointsUseCase(utilityApi, tokenProvider);
  }
}
