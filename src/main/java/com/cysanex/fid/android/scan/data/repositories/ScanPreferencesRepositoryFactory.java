/*
 * Builds ScanPreferencesRepositoryImpl for Dagger from a provider of ScanPreferencesStorage. get
 * resolves the storage on every call and passes it to newInstance, so each call yields a new
 * repository around whatever storage the provider returns. create only wraps the provider. The
 * factory's type parameter is the implementation class itself, so consumers of this factory
 * receive the concrete type.
 */
package com.cysanex.fid.android.scan.data.repositories;

import com.cysanex.fid.android.scan.core.datastore.ScanPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanPreferencesRepositoryFactory implements Factory<ScanPreferencesRepositoryImpl> {
  public final Provider<ScanPreferencesStorage> storageProvider;

  public ScanPreferencesRepositoryFactory(Provider<ScanPreferencesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ScanPreferencesRepositoryImpl get() {
    return newInstance(storageProvider.get());
  }

  public static ScanPreferencesRepositoryFactory create(
      Provider<ScanPreferencesStorage> storageProvider) {
    return new ScanPreferencesRepositoryFactory(storageProvider);
  }

  public static ScanPreferencesRepositoryImpl newInstance(ScanPreferencesStorage storage) {
    return new ScanPreferencesRepositoryImpl(storage);
  }
}
