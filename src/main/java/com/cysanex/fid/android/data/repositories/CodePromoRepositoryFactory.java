/*
 * Builds CodePromoRepository objects from a customers-management API client and a token refresher.
 * create() stores their providers, and get() resolves each once per call and passes them to
 * newInstance(), which invokes the constructor unchanged. No scope is recorded, so every get()
 * returns a distinct repository.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodePromoRepositoryFactory implements Factory<CodePromoRepository> {
  public final Provider<BffCustomersManagementApi> bffCustomersManagementApiProvider;

  public final Provider<TokenRefresher> tokenRefresherProvider;

  public CodePromoRepositoryFactory(
      Provider<BffCustomersManagementApi> bffCustomersManagementApiProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    this.bffCustomersManagementApiProvider = bffCustomersManagementApiProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public CodePromoRepository get() {
    // The API client is resolved first and the token refresher second. An exception from either
    // provider propagates out of get(), and no repository is built.
    return newInstance(bffCustomersManagementApiProvider.get(), tokenRefresherProvider.get());
  }

  public static CodePromoRepositoryFactory create(
      Provider<BffCustomersManagementApi> bffCustomersManagementApiProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    return new CodePromoRepositoryFactory(bffCustomersManagementApiProvider, tokenRefresherProvider);
  }

  public static CodePromoRepository newInstance(BffCustomersManagementApi bffCustomersManagementApi,
      TokenRefresher tokenRefresher) {
    return new CodePromoRepository(bffCustomersManagementApi, tokenRefresher);
  }
}
