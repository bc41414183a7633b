/*
 * Supplies OrderOnlineApiService the same way as the BFF order factory: each get() pulls a
 * Retrofit from the provider and passes it to
 * OrderApiModule.Companion.provideOHMOrdersOnlineRestService, with no module object kept.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.data.service.OrderOnlineApiService;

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
public final class OrderApiModule_Companion_ProvideOHMOrdersOnlineRestServiceFactory implements Factory<OrderOnlineApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderApiModule_Companion_ProvideOHMOrdersOnlineRestServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderOnlineApiService get() {
    // This class caches nothing; every call repeats the provider lookup and the companion call.
    return provideOHMOrdersOnlineRestService(retrofitProvider.get());
  }

  public static OrderApiModule_Companion_ProvideOHMOrdersOnlineRestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderApiModule_Companion_ProvideOHMOrdersOnlineRestServiceFactory(retrofitProvider);
  }

  // Static path for callers that already hold a Retrofit; it throws NullPointerException if the
  // companion method returns null.
  public static OrderOnlineApiService provideOHMOrdersOnlineRestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OrderApiModule.Companion.provideOHMOrdersOnlineRestService(retrofit));
  }
}
