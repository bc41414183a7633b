/*
 * Builds SearchHistoryRepositoryImpl objects for Dagger, taking the AppPreferencesStorage they
 * need from a provider stored at construction. That provider is not called until get(), so
 * creating the factory itself never resolves the storage.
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
public final class SearchHistoryRepositoryImpl_Factory implements Factory<SearchHistoryRepositoryImpl> {
  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public SearchHistoryRepositoryImpl_Factory(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public SearchHistoryRepositoryImpl get() {
    // A new repository is built on every call. Whether successive repositories share one storage
    // object depends on what the provider returns.
    return newInstance(appPreferencesStorageProvider.get());
  }

  public static SearchHistoryRepositoryImpl_Factory create(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new SearchHistoryRepositoryImpl_Factory(appPreferencesStorageProvider);
  }

  /**
   * Single point where the repository constructor is called, used both by get() and by callers
   * passing the storage directly.
   */
  public static SearchHistoryRepositoryImpl newInstance(
      AppPreferencesStorage appPreferencesStorage) {
    return new SearchHistoryRepositoryImpl(appPreferencesStorage);
  }
}
