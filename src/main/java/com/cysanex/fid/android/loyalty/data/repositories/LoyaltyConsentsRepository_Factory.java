/*
 * Supplies LoyaltyConsentsRepository objects to Dagger. create() only stores the service and
 * headers providers, and each later get() resolves both, service first, then passes them to
 * newInstance, which calls the repository constructor. Because newInstance always uses new, every
 * get() returns a separate repository, even if the providers hand back shared dependencies.
 */
package com.cysanex.fid.android.loyalty.data.repositories;

import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders;
import com.cysanex.fid.android.loyalty.data.services.LoyaltyConsentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyConsentsRepository_Factory implements Factory<LoyaltyConsentsRepository> {
  private final Provider<LoyaltyConsentsService> serviceProvider;

  private final Provider<LoyaltyHeaders> loyaltyHeadersProvider;

  public LoyaltyConsentsRepository_Factory(Provider<LoyaltyConsentsService> serviceProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider) {
    this.serviceProvider = serviceProvider;
    this.loyaltyHeadersProvider = loyaltyHeadersProvider;
  }

  @Override
  public LoyaltyConsentsRepository get() {
    return newInstance(serviceProvider.get(), loyaltyHeadersProvider.get());
  }

  public static LoyaltyConsentsRepository_Factory create(
      Provider<LoyaltyConsentsService> serviceProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider) {
    return new LoyaltyConsentsRepository_Factory(serviceProvider, loyaltyHeadersProvider);
  }

  /**
   * Static and needs no provider, so a caller that already holds both dependencies can build a
   * repository without a factory instance.
   */
  public static LoyaltyConsentsRepository newInstance(LoyaltyConsentsService service,
      LoyaltyHeaders loyaltyHeaders) {
    return new LoyaltyConsentsRepository(service, loyaltyHeaders);
  }
}
