/*
 * Dagger factory for the BffProductsManagementApi binding tagged with the
 * BffProductsManagementApiGateway qualifier. Each get call pulls a Retrofit from its provider and
 * hands it to ProductModule.Companion.provideProductsApiService; with no scope recorded, every
 * call yields a fresh service.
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
    value = "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway"
)
@ScopeMetadata
public final class ProductModule_Companion_ProvideProductsApiServiceFactory implements Factory<BffProductsManagementApi> {
  /**
   * Asked for a Retrofit once on every get call, never cached here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProductModule_Companion_ProvideProductsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffProductsManagementApi get() {
    return provideProductsApiService(retrofitProvider.get());
  }

  public static ProductModule_Companion_ProvideProductsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductModule_Companion_ProvideProductsApiServiceFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance; rejects a null result from the module method with a
   * NullPointerException, since the binding is declared non-null.
   */
  public static BffProductsManagementApi provideProductsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ProductModule.Companion.provideProductsApiService(retrofit));
  }
}
