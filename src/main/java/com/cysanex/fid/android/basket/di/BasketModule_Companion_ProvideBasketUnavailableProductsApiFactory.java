/*
 * Builds a BasketUnavailableProductsService for injection: get() resolves a Retrofit through the
 * stored provider, then calls the static provideBasketUnavailableProductsApi, which delegates to
 * BasketModule.Companion. The factory holds no state beyond the provider, so repeated get() calls
 * repeat the whole path.
 */
package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BasketUnavailableProductsService;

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
public final class BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory implements Factory<BasketUnavailableProductsService> {
  /**
   * Resolved only inside get(), never in the constructor, so building the factory does not create
   * a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketUnavailableProductsService get() {
    return provideBasketUnavailableProductsApi(retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the provider without calling it.
   */
  public static BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketModule_Companion_ProvideBasketUnavailableProductsApiFactory(retrofitProvider);
  }

  /**
   * The module's result goes straight through Preconditions.checkNotNullFromProvides to the caller, with no other step between
   * them.
   */
  public static BasketUnavailableProductsService provideBasketUnavailableProductsApi(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.provideBasketUnavailableProductsApi(retrofit));
  }
}
