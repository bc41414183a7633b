/*
 * Supplies SearchWithListHistoryPreferencesRepository objects to Dagger from one
 * AppPreferencesStorage provider. get() resolves the storage and forwards it to newInstance(),
 * which invokes the constructor. No instance is cached here.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only. This class builds a new repository on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchWithListHistoryPreferencesRepositoryFactory implements Factory<SearchWithListHistoryPreferencesRepository> {
  public final Provider<AppPreferencesStorage> storageProvider;

  public SearchWithListHistoryPreferencesRepositoryFactory(
      Provider<AppPreferencesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SearchWithListHistoryPreferencesRepository get() {
    return newInstance(storageProvider.get());
  }

  public static SearchWithListHistoryPreferencesRepositoryFactory create(
      Provider<AppPreferencesStorage> storageProvider) {
    return new SearchWithListHistoryPreferencesRepositoryFactory(storageProvider);
  }

  /**
   * Forwards the given storage unchanged to the repository constructor. Null is not rejected.
   */
  public static SearchWithListHistoryPreferencesRepository newInstance(
      AppPreferencesStorage storage) {
    return new SearchWithListHistoryPreferencesRepository(storage);
  }
}
