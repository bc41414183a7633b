/*
 * Builds NonFoodProductDetailDataSource instances for Dagger from three providers: a
 * BffProductsManagementApi, a RemoteConfigLookup and an ErrorReporter. The constructor and
 * create() only keep the providers. get() resolves all three and passes them, in constructor
 * order, to newInstance, which builds a fresh data source on every call.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import app.remoteconfig.RemoteConfigLookup;
import reporting.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway"
})
@DaggerGenerated
public final class NonFoodProductDetailDataSourceFactory implements Factory<NonFoodProductDetailDataSource> {
  public final Provider<BffProductsManagementApi> apiProvider;

  // Supplies the RemoteConfigLookup given as the second constructor argument, whatever this
  // field's name suggests.
  public final Provider<RemoteConfigLookup> mapperProvider;

  // Supplies the ErrorReporter given as the third constructor argument.
  public final Provider<ErrorReporter> configProvider;

  public NonFoodProductDetailDataSourceFactory(Provider<BffProductsManagementApi> apiProvider,
      Provider<RemoteConfigLookup> mapperProvider, Provider<ErrorReporter> configProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NonFoodProductDetailDataSource get() {
    // The argument order must match newInstance's parameter list. The API, lookup and reporter are
    // fetched in that order, and a throw from any provider stops construction.
    return newInstance(apiProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static NonFoodProductDetailDataSourceFactory create(
      Provider<BffProductsManagementApi> apiProvider, Provider<RemoteConfigLookup> mapperProvider,
      Provider<ErrorReporter> configProvider) {
    return new NonFoodProductDetailDataSourceFactory(apiProvider, mapperProvider, configProvider);
  }

  // Bypasses the providers so callers that already hold the three values can build the data source
  // directly.
  public static NonFoodProductDetailDataSource newInstance(BffProductsManagementApi api,
      RemoteConfigLookup mapper, ErrorReporter config) {
    return new NonFoodProductDetailDataSource(api, mapper, config);
  }
}
