/*
 * Supplies a BasketService to the dependency graph: get() asks the stored provider for a Retrofit
 * and hands it to the static provideBasketApiService. That method delegates to
 * BasketModule.Companion and rejects a null result. Nothing is cached in this class, so every
 * get() call runs the module method again and may return a new service.
 */
package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BasketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata(
    value = "com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway"
)
@ScopeMetadata
public final class BasketModule_Companion_ProvideBasketApiServiceFactory implements Factory<BasketService> {
  /**
   * Supplies the Retrofit; QualifierMetadata names the qualifier that selects which Retrofit
   * binding is wired in here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BasketModule_Companion_ProvideBasketApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketService get() {
    return provideBasketApiService(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBasketApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketModule_Companion_ProvideBasketApiServiceFactory(retrofitProvider);
  }

  /**
   * Static path that skips the provider, so the caller must supply the Retrofit directly.
   */
  public static BasketService provideBasketApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.provideBasketApiService(retrofit));
  }
}
