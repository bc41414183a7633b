/*
 * Builds ProductsManagementRepositoryImpl instances for Dagger from a ProductsDataSource, a
 * products API and an ErrorReporter. The repository gets both the data source and the API itself.
 * The factory keeps three providers. get() resolves them in constructor order and newInstance
 * builds a new repository each time.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource;
import reporting.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Names the qualifier on one injected dependency. No scope is declared, so each get() constructs
 * anew.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway"
})
@DaggerGenerated
public final class ProductsManagementRepositoryImplFactory implements Factory<ProductsManagementRepositoryImpl> {
  public final Provider<ProductsDataSource> dataSourceProvider;

  // Supplies the BffProductsManagementApi passed second to the repository constructor.
  public final Provider<BffProductsManagementApi> apiProvider;

  // Supplies the ErrorReporter passed third.
  public final Provider<ErrorReporter> configProvider;

  public ProductsManagementRepositoryImplFactory(Provider<ProductsDataSource> dataSourceProvider,
      Provider<BffProductsManagementApi> apiProvider, Provider<ErrorReporter> configProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ProductsManagementRepositoryImpl get() {
    // Providers are queried data source, API, reporter, in that order. A throw stops construction
    // before later providers run.
    return newInstance(dataSourceProvider.get(), apiProvider.get(), configProvider.get());
  }

  public static ProductsManagementRepositoryImplFactory create(
      Provider<ProductsDataSource> dataSourceProvider,
      Provider<BffProductsManagementApi> apiProvider, Provider<ErrorReporter> configProvider) {
    return new ProductsManagementRepositoryImplFactory(dataSourceProvider, apiProvider, configProvider);
  }

  // Parameter order matches the repository constructor. get() depends on it.
  public static ProductsManagementRepositoryImpl newInstance(ProductsDataSource dataSource,
      BffProductsManagementApi api, ErrorReporter config) {
    return new ProductsManagementRepositoryImpl(dataSource, api, config);
  }
}
