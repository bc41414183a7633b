/*
 * Turns a Retrofit from the held provider into a BffBasketService by calling
 * BasketModule.Companion through the static provideBffBasketService. That method fails with a
 * NullPointerException if the module yields null. Each get() runs this chain again, since no
 * instance is stored.
 */
package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BffBasketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata(
    value = "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway"
)
@ScopeMetadata
public final class BasketModule_Companion_ProvideBffBasketServiceFactory implements Factory<BffBasketService> {
  /**
   * Provider of the Retrofit bound under the qualifier listed in QualifierMetadata; it is read
   * once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BasketModule_Companion_ProvideBffBasketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffBasketService get() {
    return provideBffBasketService(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBffBasketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketModule_Companion_ProvideBffBasketServiceFactory(retrofitProvider);
  }

  public static BffBasketService provideBffBasketService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.provideBffBasketService(retrofit));
  }
}
