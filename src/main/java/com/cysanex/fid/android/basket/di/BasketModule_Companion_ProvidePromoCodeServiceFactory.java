/*
 * Provides a BffPromoCodeService: get() takes a Retrofit from the held provider and passes it to
 * the static providePromoCodeService. That method asks BasketModule.Companion for the service and
 * throws a NullPointerException if it is null. Each get() call repeats this, as the class keeps no
 * instance.
 */
package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService;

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
public final class BasketModule_Companion_ProvidePromoCodeServiceFactory implements Factory<BffPromoCodeService> {
  private final Provider<Retrofit> retrofitProvider;

  public BasketModule_Companion_ProvidePromoCodeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffPromoCodeService get() {
    return providePromoCodeService(retrofitProvider.get());
  }

  /**
   * Stores the provider without calling it, so no Retrofit is created until the first get().
   */
  public static BasketModule_Companion_ProvidePromoCodeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketModule_Companion_ProvidePromoCodeServiceFactory(retrofitProvider);
  }

  public static BffPromoCodeService providePromoCodeService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.providePromoCodeService(retrofit));
  }
}
