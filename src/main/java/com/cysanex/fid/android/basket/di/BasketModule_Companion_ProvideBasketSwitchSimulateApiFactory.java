/*
 * Provides a BasketSwitchSimulationApi by taking a Retrofit from the held provider and passing it
 * through the static provideBasketSwitchSimulateApi to BasketModule.Companion. No result is kept,
 * so each get() produces the module's value afresh.
 */
package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BasketSwitchSimulationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata(
    value = "com.cysanex.fid.android.shared.di.annotation.BffBasketSwitchApiGateway"
)
@ScopeMetadata
public final class BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory implements Factory<BasketSwitchSimulationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketSwitchSimulationApi get() {
    return provideBasketSwitchSimulateApi(retrofitProvider.get());
  }

  /**
   * Static entry for building the factory from a provider; the provider is not called until get().
   */
  public static BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketModule_Companion_ProvideBasketSwitchSimulateApiFactory(retrofitProvider);
  }

  public static BasketSwitchSimulationApi provideBasketSwitchSimulateApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.provideBasketSwitchSimulateApi(retrofit));
  }
}
