/*
 * Supplies FacetRepositoryImpl instances to Dagger, each built around a
 * FacetProductCountDataSource. The factory holds only a provider; get() asks it for the data
 * source at call time and passes the result straight to the repository constructor through
 * newInstance.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacetRepositoryImpl_Factory implements Factory<FacetRepositoryImpl> {
  private final Provider<FacetProductCountDataSource> apiSourceProvider;

  public FacetRepositoryImpl_Factory(Provider<FacetProductCountDataSource> apiSourceProvider) {
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public FacetRepositoryImpl get() {
    return newInstance(apiSourceProvider.get());
  }

  public static FacetRepositoryImpl_Factory create(
      Provider<FacetProductCountDataSource> apiSourceProvider) {
    return new FacetRepositoryImpl_Factory(apiSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build the repository without going through a
   * provider.
   */
  public static FacetRepositoryImpl newInstance(FacetProductCountDataSource apiSource) {
    return new FacetRepositoryImpl(apiSource);
  }
}
