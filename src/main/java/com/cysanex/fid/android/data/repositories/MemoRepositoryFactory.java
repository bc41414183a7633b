/*
 * Assembles MemoRepository objects from three memo data sources: a remote one, a local one and a
 * data-store one. create() stores one provider for each. get() resolves them in remote, local,
 * data-store order, and newInstance() passes them to the constructor unchanged. No scope is
 * recorded, so each get() builds a new repository.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.repositories.datasource.memos.MemoDataStoreSource;
import com.cysanex.fid.android.data.repositories.datasource.memos.MemoLocalDatasource;
import com.cysanex.fid.android.data.repositories.datasource.memos.MemoRemoteDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoRepositoryFactory implements Factory<MemoRepository> {
  /**
   * The three providers are kept unresolved, so no data source is created until get() runs.
   */
  public final Provider<MemoRemoteDatasource> remoteDatasourceProvider;

  public final Provider<MemoLocalDatasource> localDatasourceProvider;

  public final Provider<MemoDataStoreSource> dataStoreSourceProvider;

  public MemoRepositoryFactory(Provider<MemoRemoteDatasource> remoteDatasourceProvider,
      Provider<MemoLocalDatasource> localDatasourceProvider,
      Provider<MemoDataStoreSource> dataStoreSourceProvider) {
    this.remoteDatasourceProvider = remoteDatasourceProvider;
    this.localDatasourceProvider = localDatasourceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public MemoRepository get() {
    // Every call resolves all three providers again, so two get() calls never return the same
    // repository object.
    return newInstance(remoteDatasourceProvider.get(), localDatasourceProvider.get(), dataStoreSourceProvider.get());
  }

  public static MemoRepositoryFactory create(
      Provider<MemoRemoteDatasource> remoteDatasourceProvider,
      Provider<MemoLocalDatasource> localDatasourceProvider,
      Provider<MemoDataStoreSource> dataStoreSourceProvider) {
    return new MemoRepositoryFactory(remoteDatasourceProvider, localDatasourceProvider, dataStoreSourceProvider);
  }

  public static MemoRepository newInstance(MemoRemoteDatasource remoteDatasource,
      MemoLocalDatasource localDatasource, MemoDataStoreSource dataStoreSource) {
    return new MemoRepository(remoteDatasource, localDatasource, dataStoreSource);
  }
}
