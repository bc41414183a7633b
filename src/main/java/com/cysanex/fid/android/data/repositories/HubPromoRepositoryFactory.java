/*
 * Creates HubPromoRepository objects from a products-management API client and a token refresher.
 * create() stores both providers, and get() resolves them for newInstance(), which calls the
 * constructor directly. The qualifier metadata names BffProductsManagementApiGateway, which ties
 * the API binding to that qualified variant. No scope is recorded, so each get() builds a new
 * repository.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@DaggerGenerated
public final class HubPromoRepositoryFactory implements Factory<HubPromoRepository> {
  /**
   * Expected to supply the API client bound under the qualifier named in the metadata.
   */
  public final Provider<BffProductsManagementApi> productsApiProvider;

  public final Provider<TokenRefresher> tokenRefresherProvider;

  public HubPromoRepositoryFactory(Provider<BffProductsManagementApi> productsApiProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    this.productsApiProvider = productsApiProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public HubPromoRepository get() {
    return newInstance(productsApiProvider.get(), tokenRefresherProvider.get());
  }

  public static HubPromoRepositoryFactory create(
      Provider<BffProductsManagementApi> productsApiProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    return new HubPromoRepositoryFactory(productsApiProvider, tokenRefresherProvider);
  }

  public static HubPromoRepository newInstance(BffProductsManagementApi productsApi,
      TokenRefresher tokenRefresher) {
    return new HubPromoRepository(productsApi, tokenRefresher);
  }
}
