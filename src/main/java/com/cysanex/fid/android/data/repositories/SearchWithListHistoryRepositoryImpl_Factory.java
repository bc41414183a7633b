/*
 * Builds SearchWithListHistoryRepositoryImpl objects for Dagger, taking the AppPreferencesStorage
 * they need from a stored provider. It has the same shape as the search history factory, and both
 * depend on the same storage type. The provider is only called when get() runs, never when the
 * factory is created.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchWithListHistoryRepositoryImpl_Factory implements Factory<SearchWithListHistoryRepositoryImpl> {
  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public SearchWithListHistoryRepositoryImpl_Factory(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public SearchWithListHistoryRepositoryImpl get() {
    // Each call resolves the storage again and returns a new repository. Any sharing of the
    // storage comes from the provider, not from this factory.
    return newInstance(appPreferencesStorageProvider.get());
  }

  public static SearchWithListHistoryRepositoryImpl_Factory create(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new SearchWithListHistoryRepositoryImpl_Factory(appPreferencesStorageProvider);
  }

  /**
   * Used by get() and by callers that already have the storage, keeping the repository constructor
   * call in one place.
   */
  public static SearchWithListHistoryRepositoryImpl newInstance(
      AppPreferencesStorage appPreferencesStorage) {
    return new SearchWithListHistoryRepositoryImpl(appPreferencesStorage);
  }
}
