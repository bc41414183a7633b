/*
 * Builds ShopperAgentDataSource from the shopper agent API and a token provider, each obtained
 * through its own provider. get() resolves both and forwards them to newInstance(), which calls
 * the data source constructor. The qualifier metadata means one injected dependency is bound under
 * the gateway qualifier, so the graph must have a binding carrying that qualifier.
 */
package com.cysanex.fid.android.shared.shopperagent.data;

import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffShopperAgentV1Gateway")
@DaggerGenerated
public final class ShopperAgentDataSource_Factory implements Factory<ShopperAgentDataSource> {
  private final Provider<BffShopperAgentApi> apiProvider;

  private final Provider<TokenProvider> tokenProvider;

  public ShopperAgentDataSource_Factory(Provider<BffShopperAgentApi> apiProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ShopperAgentDataSource get() {
    // The API is resolved before the token provider; both are fetched anew on each call and no
    // instance is kept.
    return newInstance(apiProvider.get(), tokenProvider.get());
  }

  public static ShopperAgentDataSource_Factory create(Provider<BffShopperAgentApi> apiProvider,
      Provider<TokenProvider> tokenProvider) {
    return new ShopperAgentDataSource_Factory(apiProvider, tokenProvider);
  }

  public static ShopperAgentDataSource newInstance(BffShopperAgentApi api,
      TokenProvider tokenProvider) {
    return new ShopperAgentDataSource(api, tokenProvider);
  }
}
