/*
 * Supplies BffShopperAgentApi by asking ShopperAgentModule's companion to build it from a Retrofit
 * instance. The Retrofit instance comes through a provider. The result is bound under the gateway
 * qualifier named in the metadata.
 */
package com.cysanex.fid.android.shared.shopperagent.di;

import com.cysanex.fid.android.shared.shopperagent.data.BffShopperAgentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffShopperAgentV1Gateway")
@DaggerGenerated
public final class ShopperAgentModule_Companion_ProvideBffShopperAgentApiFactory implements Factory<BffShopperAgentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ShopperAgentModule_Companion_ProvideBffShopperAgentApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffShopperAgentApi get() {
    // Resolves Retrofit anew on each call and delegates to the static provide method.
    return provideBffShopperAgentApi(retrofitProvider.get());
  }

  public static ShopperAgentModule_Companion_ProvideBffShopperAgentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShopperAgentModule_Companion_ProvideBffShopperAgentApiFactory(retrofitProvider);
  }

  public static BffShopperAgentApi provideBffShopperAgentApi(Retrofit retrofit) {
    // Throws if the module returns null, so callers of this method always receive a non-null API.
    return Preconditions.checkNotNullFromProvides(ShopperAgentModule.Companion.provideBffShopperAgentApi(retrofit));
  }
}
