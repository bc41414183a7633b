/*
 * Builds UtilitiesGetSecureTokenUseCase instances for dependency injection from a
 * BffUtilitiesManagementApi provider. create wraps the provider, get resolves an API instance, and
 * newInstance constructs a fresh use case around it.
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
public final class GetSecureTokenUseCaseFactory implements Factory<UtilitiesGetSecureTokenUseCase> {
  public final Provider<BffUtilitiesManagementApi> apiProvider;

  public GetSecureTokenUseCaseFactory(Provider<BffUtilitiesManagementApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UtilitiesGetSecureTokenUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetSecureTokenUseCaseFactory create(
      Provider<BffUtilitiesManagementApi> apiProvider) {
    return new GetSecureTokenUseCaseFactory(apiProvider);
  }

  public static UtilitiesGetSecureTokenUseCase newInstance(BffUtilitiesManagementApi api) {
    return new UtilitiesGetSecureTokenUseCase(api);
  }
}
