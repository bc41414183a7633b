/*
 * Dagger factory for LoyaltyAuthRepositoryImpl, wiring an IamAuthLoyaltyApiService together with
 * LoyaltyHeaders. The constructor and create only keep the two providers. get resolves them at
 * call time and delegates to newInstance, which is the only caller of the repository constructor.
 * Each get therefore yields a new repository, whatever the providers return.
 */
package com.cysanex.fid.android.loyalty.data.repositories;

import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders;
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoyaltyAuthRepositoryImpl_Factory implements Factory<LoyaltyAuthRepositoryImpl> {
  private final Provider<IamAuthLoyaltyApiService> serviceProvider;

  private final Provider<LoyaltyHeaders> loyaltyHeadersProvider;

  public LoyaltyAuthRepositoryImpl_Factory(Provider<IamAuthLoyaltyApiService> serviceProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider) {
    this.serviceProvider = serviceProvider;
    this.loyaltyHeadersProvider = loyaltyHeadersProvider;
  }

  @Override
  public LoyaltyAuthRepositoryImpl get() {
    // The service is resolved before the headers. This factory adds no caching, so whether either
    // object is shared is decided by the bindings behind the providers.
    return newInstance(serviceProvider.get(), loyaltyHeadersProvider.get());
  }

  public static LoyaltyAuthRepositoryImpl_Factory create(
      Provider<IamAuthLoyaltyApiService> serviceProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider) {
    return new LoyaltyAuthRepositoryImpl_Factory(serviceProvider, loyaltyHeadersProvider);
  }

  public static LoyaltyAuthRepositoryImpl newInstance(IamAuthLoyaltyApiService service,
      LoyaltyHeaders loyaltyHeaders) {
    // The service comes first and the headers second, matching the repository constructor's
    // parameter order.
    return new LoyaltyAuthRepositoryImpl(service, loyaltyHeaders);
  }
}
