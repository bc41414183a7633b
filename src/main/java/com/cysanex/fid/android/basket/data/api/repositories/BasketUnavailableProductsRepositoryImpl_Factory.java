/*
 * Supplies BasketUnavailableProductsRepositoryImpl to Dagger by wrapping a provider of its single
 * data source dependency. get() resolves the data source and hands it to newInstance, which calls
 * the constructor; create builds the factory around a provider without reading from it.
 */
package com.cysanex.fid.android.basket.data.api.repositories;

import com.cysanex.fid.android.basket.data.api.datasources.BasketUnavailableProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUnavailableProductsRepositoryImpl_Factory implements Factory<BasketUnavailableProductsRepositoryImpl> {
  /**
   * Read lazily: nothing is resolved until get() runs, so building the factory does not need the
   * data source to exist yet.
   */
  private final Provider<BasketUnavailableProductsDataSource> basketUnavailableProductsDataSourceProvider;

  public BasketUnavailableProductsRepositoryImpl_Factory(
      Provider<BasketUnavailableProductsDataSource> basketUnavailableProductsDataSourceProvider) {
    this.basketUnavailableProductsDataSourceProvider = basketUnavailableProductsDataSourceProvider;
  }

  @Override
  public BasketUnavailableProductsRepositoryImpl get() {
    // A new repository is built on each call, so repeated calls give separate objects unless the
    // component wraps this factory in a scope.
    return newInstance(basketUnavailableProductsDataSourceProvider.get());
  }

  public static BasketUnavailableProductsRepositoryImpl_Factory create(
      Provider<BasketUnavailableProductsDataSource> basketUnavailableProductsDataSourceProvider) {
    return new BasketUnavailableProductsRepositoryImpl_Factory(basketUnavailableProductsDataSourceProvider);
  }

  public static BasketUnavailableProductsRepositoryImpl newInstance(
      BasketUnavailableProductsDataSource basketUnavailableProductsDataSource) {
    return new BasketUnavailableProductsRepositoryImpl(basketUnavailableProductsDataSource);
  }
}
