/*
 * Supplies SearchHistoryPreferencesRepository objects to Dagger from one AppPreferencesStorage
 * provider. get() reads the storage and hands it to newInstance(), which calls the repository
 * constructor. No instance is cached in this class.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata here. Each direct get() on this factory still constructs a
 * new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchHistoryPreferencesRepositoryFactory implements Factory<SearchHistoryPreferencesRepository> {
  public final Provider<AppPreferencesStorage> storageProvider;

  public SearchHistoryPreferencesRepositoryFactory(Provider<AppPreferencesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SearchHistoryPreferencesRepository get() {
    return newInstance(storageProvider.get());
  }

  public static SearchHistoryPreferencesRepositoryFactory create(
      Provider<AppPreferencesStorage> storageProvider) {
    return new SearchHistoryPreferencesRepositoryFactory(storageProvider);
  }

  /**
   * Passes the storage straight to the constructor, with no null check.
   */
  public static SearchHistoryPreferencesRepository newInstance(AppPreferencesStorage storage) {
    return new SearchHistoryPreferencesRepository(storage);
  }
}
