/*
 * Supplies BffOrderOnlineApiService by handing a Retrofit, drawn from its provider on every get(),
 * to the Kotlin companion method OrderApiModule.Companion.provideBffOHMOrdersOnlineRestService. No
 * module object is held because the companion is reached statically.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.data.service.BffOrderOnlineApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderApiModule_Companion_ProvideBffOHMOrdersOnlineRestServiceFactory implements Factory<BffOrderOnlineApiService> {
  // Sole dependency. The class metadata names AuthenticatedNoHeaderApiGateway as the qualifier in
  // play, the same one the non-BFF order factory carries.
  private final Provider<Retrofit> retrofitProvider;

  public OrderApiModule_Companion_ProvideBffOHMOrdersOnlineRestServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffOrderOnlineApiService get() {
    return provideBffOHMOrdersOnlineRestService(retrofitProvider.get());
  }

  public static OrderApiModule_Companion_ProvideBffOHMOrdersOnlineRestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderApiModule_Companion_ProvideBffOHMOrdersOnlineRestServiceFactory(retrofitProvider);
  }

  public static BffOrderOnlineApiService provideBffOHMOrdersOnlineRestService(Retrofit retrofit) {
    // A null return from the companion method fails here with NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(OrderApiModule.Companion.provideBffOHMOrdersOnlineRestService(retrofit));
  }
}
