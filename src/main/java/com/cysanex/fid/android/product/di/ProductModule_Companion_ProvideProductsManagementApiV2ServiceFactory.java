/*
 * Dagger factory for BffProductsManagementApiV2 under the BffProductsManagementApiV2Gateway
 * qualifier. get resolves a Retrofit through its provider and passes it to
 * ProductModule.Companion.provideProductsManagementApiV2Service; no scope is recorded, so each get
 * call creates a new service rather than reusing one.
 */
package com.cysanex.fid.android.product.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata(
    value = "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway"
)
@ScopeMetadata
public final class ProductModule_Companion_ProvideProductsManagementApiV2ServiceFactory implements Factory<BffProductsManagementApiV2> {
  /**
   * Resolved again on every get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProductModule_Companion_ProvideProductsManagementApiV2ServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffProductsManagementApiV2 get() {
    return provideProductsManagementApiV2Service(retrofitProvider.get());
  }

  public static ProductModule_Companion_ProvideProductsManagementApiV2ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductModule_Companion_ProvideProductsManagementApiV2ServiceFactory(retrofitProvider);
  }

  /**
   * Static entry that turns a null from the module method into a NullPointerException, keeping the
   * declared non-null contract.
   */
  public static BffProductsManagementApiV2 provideProductsManagementApiV2Service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ProductModule.Companion.provideProductsManagementApiV2Service(retrofit));
  }
}
