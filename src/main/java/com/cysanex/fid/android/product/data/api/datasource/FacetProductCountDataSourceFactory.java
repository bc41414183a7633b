/*
 * Builds FacetProductCountDataSource instances for Dagger from a BffProductsManagementApi and a
 * HeaderValues. create() only stores the two providers and calls neither. Each get() pulls one
 * value from each provider and hands both to newInstance, which calls the constructor directly, so
 * every get() returns a new data source.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.shared.data.headers.HeaderValues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata entry names the qualifier on an injected dependency, and the empty
 * ScopeMetadata declares no scope, so nothing here caches the result.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway"
})
@DaggerGenerated
public final class FacetProductCountDataSourceFactory implements Factory<FacetProductCountDataSource> {
  public final Provider<BffProductsManagementApi> apiProvider;

  public final Provider<HeaderValues> headersProvider;

  public FacetProductCountDataSourceFactory(Provider<BffProductsManagementApi> apiProvider,
      Provider<HeaderValues> headersProvider) {
    this.apiProvider = apiProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public FacetProductCountDataSource get() {
    // Java evaluates arguments left to right, so the API provider is asked before the headers
    // provider. If either one throws, no data source is built.
    return newInstance(apiProvider.get(), headersProvider.get());
  }

  public static FacetProductCountDataSourceFactory create(
      Provider<BffProductsManagementApi> apiProvider, Provider<HeaderValues> headersProvider) {
    return new FacetProductCountDataSourceFactory(apiProvider, headersProvider);
  }

  public static FacetProductCountDataSource newInstance(BffProductsManagementApi api,
      HeaderValues headers) {
    return new FacetProductCountDataSource(api, headers);
  }
}
