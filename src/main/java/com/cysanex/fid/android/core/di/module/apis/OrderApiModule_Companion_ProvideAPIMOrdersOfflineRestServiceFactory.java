/*
 * Turns a Retrofit instance, bound under the authenticated no-header API gateway qualifier, into
 * the offline orders API service for Dagger. The Retrofit provider is resolved on each get() and
 * passed to the order module's companion method, and the result is null-checked. With no scope
 * declared, the factory keeps no service between calls.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.data.service.OrderOfflineApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway")
@ScopeMetadata
public final class OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory implements Factory<OrderOfflineApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the Retrofit provider on every call and delegates; nothing is cached here.
   */
  @Override
  public OrderOfflineApiService get() {
    return provideAPIMOrdersOfflineRestService(retrofitProvider.get());
  }

  public static OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderApiModule_Companion_ProvideAPIMOrdersOfflineRestServiceFactory(retrofitProvider);
  }

  /**
   * Callable with an existing Retrofit; a null returned by the module method is turned into a
   * NullPointerException.
   */
  public static OrderOfflineApiService provideAPIMOrdersOfflineRestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OrderApiModule.Companion.provideAPIMOrdersOfflineRestService(retrofit));
  }
}
