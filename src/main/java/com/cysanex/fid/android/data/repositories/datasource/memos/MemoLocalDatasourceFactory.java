/*
 * Supplies MemoLocalDatasource objects to Dagger from one AppPreferencesStorage provider. get()
 * reads the storage and hands it to newInstance(), which calls the datasource constructor. Nothing
 * is cached, so each get() yields a new datasource.
 */
package com.cysanex.fid.android.data.repositories.datasource.memos;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoLocalDatasourceFactory implements Factory<MemoLocalDatasource> {
  public final Provider<AppPreferencesStorage> storageProvider;

  public MemoLocalDatasourceFactory(Provider<AppPreferencesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public MemoLocalDatasource get() {
    return newInstance(storageProvider.get());
  }

  public static MemoLocalDatasourceFactory create(Provider<AppPreferencesStorage> storageProvider) {
    return new MemoLocalDatasourceFactory(storageProvider);
  }

  /**
   * Builds the datasource from storage the caller already holds. Null is passed through unchecked.
   */
  public static MemoLocalDatasource newInstance(AppPreferencesStorage storage) {
    return new MemoLocalDatasource(storage);
  }
}
