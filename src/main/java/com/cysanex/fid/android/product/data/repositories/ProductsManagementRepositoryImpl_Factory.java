/*
 * Assembles ProductsManagementRepositoryImpl objects from five dependencies: a products data
 * source, a products management API, a substitution data source, a parsing error reporter and a
 * token provider. Each dependency is kept as a Dagger provider and resolved only when get() runs.
 * get() passes the five values to newInstance in the same order the repository constructor
 * declares them. Every get() call produces a new repository, so separate repositories share a
 * dependency only if its provider hands back the same object.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource;
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource;
import com.cysanex.fid.android.shared.network.TokenProvider;
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@DaggerGenerated
public final class ProductsManagementRepositoryImpl_Factory implements Factory<ProductsManagementRepositoryImpl> {
  private final Provider<ProductsDataSource> apiSourceProvider;

  private final Provider<BffProductsManagementApi> productsManagementApiProvider;

  private final Provider<ProductSubstitutionDataSource> productSubstitutionDataSourceProvider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  /**
   * Unlike the other fields this one lacks the Provider suffix, yet it is still a Provider whose
   * get() supplies the TokenProvider the repository receives.
   */
  private final Provider<TokenProvider> tokenProvider;

  public ProductsManagementRepositoryImpl_Factory(
      Provider<ProductsDataSource> apiSourceProvider,
      Provider<BffProductsManagementApi> productsManagementApiProvider,
      Provider<ProductSubstitutionDataSource> productSubstitutionDataSourceProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apiSourceProvider = apiSourceProvider;
    this.productsManagementApiProvider = productsManagementApiProvider;
    this.productSubstitutionDataSourceProvider = productSubstitutionDataSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ProductsManagementRepositoryImpl get() {
    // Providers are invoked left to right, so the token provider is resolved last.
    return newInstance(apiSourceProvider.get(), productsManagementApiProvider.get(), productSubstitutionDataSourceProvider.get(), errorReporterProvider.get(), tokenProvider.get());
  }

  public static ProductsManagementRepositoryImpl_Factory create(
      Provider<ProductsDataSource> apiSourceProvider,
      Provider<BffProductsManagementApi> productsManagementApiProvider,
      Provider<ProductSubstitutionDataSource> productSubstitutionDataSourceProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider) {
    return new ProductsManagementRepositoryImpl_Factory(apiSourceProvider, productsManagementApiProvider, productSubstitutionDataSourceProvider, errorReporterProvider, tokenProvider);
  }

  /**
   * Usable without providers when all five values are already resolved.
   */
  public static ProductsManagementRepositoryImpl newInstance(ProductsDataSource apiSource,
      BffProductsManagementApi productsManagementApi,
      ProductSubstitutionDataSource productSubstitutionDataSource,
      ParsingErrorReporter errorReporter, TokenProvider tokenProvider) {
    return new ProductsManagementRepositoryImpl(apiSource, productsManagementApi, productSubstitutionDataSource, errorReporter, tokenProvider);
  }
}
