/*
 * Creates CategoriesDataSource objects from a BffStoresManagementApi provider and an ErrorReporter
 * provider. The constructor keeps both providers, get() resolves them on every call and forwards
 * them to newInstance, and create() is the static wiring point. The field named sessionProvider is
 * the one that supplies the ErrorReporter.
 */
package com.cysanex.fid.android.categories.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;

import reporting.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesDataSourceFactory implements Factory<CategoriesDataSource> {
  public final Provider<BffStoresManagementApi> bffStoresManagementApiProvider;

  public final Provider<ErrorReporter> sessionProvider;

  public CategoriesDataSourceFactory(Provider<BffStoresManagementApi> bffStoresManagementApiProvider,
      Provider<ErrorReporter> sessionProvider) {
    this.bffStoresManagementApiProvider = bffStoresManagementApiProvider;
    this.sessionProvider = sessionProvider;
  }

  // Resolves the API first, then the error reporter, on every call; no data source instance is
  // cached.
  @Override
  public CategoriesDataSource get() {
    return newInstance(bffStoresManagementApiProvider.get(), sessionProvider.get());
  }

  public static CategoriesDataSourceFactory create(
      Provider<BffStoresManagementApi> bffStoresManagementApiProvider,
      Provider<ErrorReporter> sessionProvider) {
    return new CategoriesDataSourceFactory(bffStoresManagementApiProvider, sessionProvider);
  }

  // Builds the data source directly from already constructed dependencies, bypassing the
  // providers.
  public static CategoriesDataSource newInstance(BffStoresManagementApi bffStoresManagementApi,
      ErrorReporter session) {
    return new CategoriesDataSource(bffStoresManagementApi, session);
  }
}
