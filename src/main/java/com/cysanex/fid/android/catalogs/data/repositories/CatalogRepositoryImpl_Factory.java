/*
 * Supplies CatalogRepositoryImpl instances to Dagger. The factory holds one provider per
 * constructor dependency. Each get() call pulls a remote BFF source and a local source from those
 * providers and passes them to the repository constructor. create() builds the factory from
 * providers, while newInstance() lets a caller that already holds both sources skip the providers.
 */
package com.cysanex.fid.android.catalogs.data.repositories;

import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource;
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata marks the binding as unscoped, and this factory keeps no cached instance,
 * so every get() constructs a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<CatalogsRemoteDataBffSource> catalogsRemoteDataBffSourceProvider;

  private final Provider<CatalogsLocalDataSource> catalogsLocalDataSourceProvider;

  public CatalogRepositoryImpl_Factory(
      Provider<CatalogsRemoteDataBffSource> catalogsRemoteDataBffSourceProvider,
      Provider<CatalogsLocalDataSource> catalogsLocalDataSourceProvider) {
    this.catalogsRemoteDataBffSourceProvider = catalogsRemoteDataBffSourceProvider;
    this.catalogsLocalDataSourceProvider = catalogsLocalDataSourceProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    // The providers are resolved in constructor-argument order, remote source first and then local
    // source, at the moment get() is called rather than when the factory is built.
    return newInstance(catalogsRemoteDataBffSourceProvider.get(), catalogsLocalDataSourceProvider.get());
  }

  public static CatalogRepositoryImpl_Factory create(
      Provider<CatalogsRemoteDataBffSource> catalogsRemoteDataBffSourceProvider,
      Provider<CatalogsLocalDataSource> catalogsLocalDataSourceProvider) {
    return new CatalogRepositoryImpl_Factory(catalogsRemoteDataBffSourceProvider, catalogsLocalDataSourceProvider);
  }

  public static CatalogRepositoryImpl newInstance(
      CatalogsRemoteDataBffSource catalogsRemoteDataBffSource,
      CatalogsLocalDataSource catalogsLocalDataSource) {
    return new CatalogRepositoryImpl(catalogsRemoteDataBffSource, catalogsLocalDataSource);
  }
}
