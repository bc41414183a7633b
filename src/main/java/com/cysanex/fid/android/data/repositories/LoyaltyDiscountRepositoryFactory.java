/*
 * Builds LoyaltyDiscountRepository objects from a customers-management API client and a token
 * refresher, the same pair of inputs CodePromoRepositoryFactory takes. create() keeps the two
 * providers, get() resolves them once per call, and newInstance() passes them straight to the
 * constructor. No scope is recorded, so every get() returns a new repository.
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
public final class LoyaltyDiscountRepositoryFactory implements Factory<LoyaltyDiscountRepository> {
  public final Provider<BffCustomersManagementApi> bffCustomersManagementApiProvider;

  public final Provider<TokenRefresher> tokenRefresherProvider;

  public LoyaltyDiscountRepositoryFactory(
      Provider<BffCustomersManagementApi> bffCustomersManagementApiProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    this.bffCustomersManagementApiProvider = bffCustomersManagementApiProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public LoyaltyDiscountRepository get() {
    // The API client comes first and the token refresher second, mirroring the constructor. An
    // exception from either provider escapes get().
    return newInstance(bffCustomersManagementApiProvider.get(), tokenRefresherProvider.get());
  }

  public static LoyaltyDiscountRepositoryFactory create(
      Provider<BffCustomersManagementApi> bffCustomersManagementApiProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    return new LoyaltyDiscountRepositoryFactory(bffCustomersManagementApiProvider, tokenRefresherProvider);
  }

  public static LoyaltyDiscountRepository newInstance(
      BffCustomersManagementApi bffCustomersManagementApi, TokenRefresher tokenRefresher) {
    return new LoyaltyDiscountRepository(bffCustomersManagementApi, tokenRefresher);
  }
}
