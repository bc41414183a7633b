/*
 * Dagger factory for MemberCardRepositoryImpl, pairing an ApiMemberCardService with
 * LoyaltyHeaders. The two providers are only stored by the constructor and create. They are
 * resolved when get runs, and the results are forwarded to newInstance, which alone calls the
 * repository constructor. A new repository is built on every get call.
 */
package com.cysanex.fid.android.loyalty.data.repositories;

import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders;
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MemberCardRepositoryImpl_Factory implements Factory<MemberCardRepositoryImpl> {
  private final Provider<ApiMemberCardService> serviceProvider;

  private final Provider<LoyaltyHeaders> loyaltyHeadersProvider;

  public MemberCardRepositoryImpl_Factory(Provider<ApiMemberCardService> serviceProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider) {
    this.serviceProvider = serviceProvider;
    this.loyaltyHeadersProvider = loyaltyHeadersProvider;
  }

  @Override
  public MemberCardRepositoryImpl get() {
    // Each call queries both providers again, service first, then headers. Sharing of those
    // objects depends on their bindings' scope, not on this factory.
    return newInstance(serviceProvider.get(), loyaltyHeadersProvider.get());
  }

  public static MemberCardRepositoryImpl_Factory create(
      Provider<ApiMemberCardService> serviceProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider) {
    return new MemberCardRepositoryImpl_Factory(serviceProvider, loyaltyHeadersProvider);
  }

  public static MemberCardRepositoryImpl newInstance(ApiMemberCardService service,
      LoyaltyHeaders loyaltyHeaders) {
    // Arguments go to the constructor positionally, service before headers.
    return new MemberCardRepositoryImpl(service, loyaltyHeaders);
  }
}
