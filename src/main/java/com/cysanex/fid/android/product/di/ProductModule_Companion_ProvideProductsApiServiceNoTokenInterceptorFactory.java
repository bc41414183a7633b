/*
 * Dagger factory for the BffProductsManagementApi binding under the
 * BffProductsManagementNoTokenInterceptor qualifier, which keeps it apart from the
 * gateway-qualified binding of the same type. get fetches a Retrofit from its provider and passes
 * it to ProductModule.Companion.provideProductsApiServiceNoTokenInterceptor, building a new
 * service on each call.
 */
package com.cysanex.fid.android.product.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata(
    value = "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor"
)
@ScopeMetadata
public final class ProductModule_Companion_ProvideProductsApiServiceNoTokenInterceptorFactory implements Factory<BffProductsManagementApi> {
  /**
   * Supplies whatever Retrofit the graph binds for this request; the factory adds no qualifier of
   * its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProductModule_Companion_ProvideProductsApiServiceNoTokenInterceptorFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffProductsManagementApi get() {
    return provideProductsApiServiceNoTokenInterceptor(retrofitProvider.get());
  }

  public static ProductModule_Companion_ProvideProductsApiServiceNoTokenInterceptorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductModule_Companion_ProvideProductsApiServiceNoTokenInterceptorFactory(retrofitProvider);
  }

  /**
   * Wraps the module call so a null service fails immediately with a NullPointerException instead
   * of reaching consumers.
   */
  public static BffProductsManagementApi provideProductsApiServiceNoTokenInterceptor(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ProductModule.Companion.provideProductsApiServiceNoTokenInterceptor(retrofit));
  }
}
