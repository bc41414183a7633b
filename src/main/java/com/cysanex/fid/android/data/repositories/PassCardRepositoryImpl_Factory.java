/*
 * Builds PassCardRepositoryImpl objects from a provider of the shared Bff payment API service and
 * a TokenProvider. get() resolves both and passes them to newInstance(), which calls the
 * constructor. create() only wraps the providers.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither parameter carries a qualifier, so both are resolved by type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassCardRepositoryImpl_Factory implements Factory<PassCardRepositoryImpl> {
  private final Provider<BffPaymentApiService> apiServiceProvider;

  private final Provider<TokenProvider> tokenProvider;

  public PassCardRepositoryImpl_Factory(Provider<BffPaymentApiService> apiServiceProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PassCardRepositoryImpl get() {
    // The API service is resolved before the token provider, and a new repository comes back on
    // every call.
    return newInstance(apiServiceProvider.get(), tokenProvider.get());
  }

  public static PassCardRepositoryImpl_Factory create(
      Provider<BffPaymentApiService> apiServiceProvider, Provider<TokenProvider> tokenProvider) {
    return new PassCardRepositoryImpl_Factory(apiServiceProvider, tokenProvider);
  }

  public static PassCardRepositoryImpl newInstance(BffPaymentApiService apiService,
      TokenProvider tokenProvider) {
    return new PassCardRepositoryImpl(apiService, tokenProvider);
  }
}
