/*
 * Dagger factory for LinkLoyaltyCardRepositoryImpl, which it assembles from five injected
 * providers: the link-card API service, local account data, a HeadersProvider, loyalty preference
 * storage and a TokenRefresher. The constructor and create only store the providers, and nothing
 * is resolved at that point. Resolution happens in get, which calls each provider once, in field
 * order, and hands the results to newInstance. newInstance is the single place that calls the
 * repository constructor, so code that already holds the five dependencies can build a repository
 * without going through providers.
 */
package com.cysanex.fid.android.loyalty.data.repositories;

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.loyalty.data.services.LinkLoyaltyCardApiService;
import com.cysanex.fid.android.shared.network.HeadersProvider;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LinkLoyaltyCardRepositoryImpl_Factory implements Factory<LinkLoyaltyCardRepositoryImpl> {
  private final Provider<LinkLoyaltyCardApiService> linkLoyaltyCardApiServiceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  /**
   * Yields the HeadersProvider that newInstance receives as accountHeaders.
   */
  private final Provider<HeadersProvider> accountHeadersProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Yields a TokenRefresher, which newInstance receives under the parameter name tokenStore.
   */
  private final Provider<TokenRefresher> tokenProvider;

  public LinkLoyaltyCardRepositoryImpl_Factory(
      Provider<LinkLoyaltyCardApiService> linkLoyaltyCardApiServiceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<HeadersProvider> accountHeadersProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<TokenRefresher> tokenProvider) {
    this.linkLoyaltyCardApiServiceProvider = linkLoyaltyCardApiServiceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.accountHeadersProvider = accountHeadersProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public LinkLoyaltyCardRepositoryImpl get() {
    // All five providers are queried on every call, so unscoped dependencies come out as new
    // objects for each repository. Because the five parameter types all differ, a wrong argument
    // order here fails to compile rather than wiring a dependency into the wrong slot.
    return newInstance(linkLoyaltyCardApiServiceProvider.get(), localAccountDataSourceProvider.get(), accountHeadersProvider.get(), loyaltyPreferencesStorageProvider.get(), tokenProvider.get());
  }

  public static LinkLoyaltyCardRepositoryImpl_Factory create(
      Provider<LinkLoyaltyCardApiService> linkLoyaltyCardApiServiceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<HeadersProvider> accountHeadersProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<TokenRefresher> tokenProvider) {
    return new LinkLoyaltyCardRepositoryImpl_Factory(linkLoyaltyCardApiServiceProvider, localAccountDataSourceProvider, accountHeadersProvider, loyaltyPreferencesStorageProvider, tokenProvider);
  }

  public static LinkLoyaltyCardRepositoryImpl newInstance(
      LinkLoyaltyCardApiService linkLoyaltyCardApiService, LocalAccountDataSource localDataSource,
      HeadersProvider accountHeaders, LoyaltyPreferencesStorage preferencesStorage,
      TokenRefresher tokenStore) {
    // Arguments reach the repository constructor positionally, in the same order as this method's
    // parameters.
    return new LinkLoyaltyCardRepositoryImpl(linkLoyaltyCardApiService, localDataSource, accountHeaders, preferencesStorage, tokenStore);
  }
}
