/*
 * Builds FacetRepositoryImpl instances for Dagger from a FacetProductCountDataSource provider.
 * get() resolves the provider and hands the value to newInstance, which wraps it in a new
 * repository each time.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacetRepositoryImplFactory implements Factory<FacetRepositoryImpl> {
  public final Provider<FacetProductCountDataSource> dataSourceProvider;

  public FacetRepositoryImplFactory(Provider<FacetProductCountDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FacetRepositoryImpl get() {
    // One provider lookup per call. Nothing is cached, so repeated calls give distinct
    // repositories.
    return newInstance(dataSourceProvider.get());
  }

  public static FacetRepositoryImplFactory create(
      Provider<FacetProductCountDataSource> dataSourceProvider) {
    return new FacetRepositoryImplFactory(dataSourceProvider);
  }

  public static FacetRepositoryImpl newInstance(FacetProductCountDataSource dataSource) {
    return new FacetRepositoryImpl(dataSource);
  }
}
