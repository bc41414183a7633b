/*
 * Creates CategoriesRepositoryImpl objects on top of a CategoriesDataSource. The constructor keeps
 * the data-source provider, get() resolves it and passes it to newInstance, and create() is the
 * static way to build the factory. Each get() yields a new repository; whether the data source is
 * shared depends on the provider's scope.
 */
package com.cysanex.fid.android.categories.data.repositories;

import com.cysanex.fid.android.categories.data.api.datasource.CategoriesDataSource;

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
public final class CategoriesRepositoryImplFactory implements Factory<CategoriesRepositoryImpl> {
  public final Provider<CategoriesDataSource> categoriesDataSourceProvider;

  public CategoriesRepositoryImplFactory(
      Provider<CategoriesDataSource> categoriesDataSourceProvider) {
    this.categoriesDataSourceProvider = categoriesDataSourceProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    return newInstance(categoriesDataSourceProvider.get());
  }

  public static CategoriesRepositoryImplFactory create(
      Provider<CategoriesDataSource> categoriesDataSourceProvider) {
    return new CategoriesRepositoryImplFactory(categoriesDataSourceProvider);
  }

  // Constructs the repository from a ready data source without going through a Provider.
  public static CategoriesRepositoryImpl newInstance(
      CategoriesDataSource categoriesDataSource) {
    return new CategoriesRepositoryImpl(categoriesDataSource);
  }
}
