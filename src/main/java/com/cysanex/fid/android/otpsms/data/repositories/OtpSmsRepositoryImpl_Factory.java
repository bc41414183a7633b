/*
 * Builds OtpSmsRepositoryImpl instances for Dagger from two providers, one for the OTP management
 * API and one for the token refresher. The constructor or create stores the providers. get pulls
 * one value from each and hands them to newInstance, which calls the repository constructor
 * directly.
 */
package com.cysanex.fid.android.otpsms.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpSmsRepositoryImpl_Factory implements Factory<OtpSmsRepositoryImpl> {
  public final Provider<BffCustomersOtpManagementApi> apiProvider;

  public final Provider<TokenRefresher> tokenProviderProvider;

  public OtpSmsRepositoryImpl_Factory(Provider<BffCustomersOtpManagementApi> apiProvider,
      Provider<TokenRefresher> tokenProviderProvider) {
    this.apiProvider = apiProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  /**
   * Each call asks both providers again and constructs a new repository, so the factory itself
   * never caches a result; any sharing depends only on what the providers return.
   */
  @Override
  public OtpSmsRepositoryImpl get() {
    return newInstance(apiProvider.get(), tokenProviderProvider.get());
  }

  public static OtpSmsRepositoryImpl_Factory create(
      Provider<BffCustomersOtpManagementApi> apiProvider,
      Provider<TokenRefresher> tokenProviderProvider) {
    return new OtpSmsRepositoryImpl_Factory(apiProvider, tokenProviderProvider);
  }

  /**
   * Argument order must match the OtpSmsRepositoryImpl constructor: api first, then tokenProvider.
   */
  public static OtpSmsRepositoryImpl newInstance(BffCustomersOtpManagementApi api,
      TokenRefresher tokenProvider) {
    return new OtpSmsRepositoryImpl(api, tokenProvider);
  }
}
