/*
 * Supplies AppMessageRepositoryImpl to Dagger, combining a FirebaseRemoteConfig and an
 * AppMessageDataStore taken from two providers. get() asks both providers in constructor order and
 * passes the results to newInstance, while create stores the providers for repeated use.
 */
package com.cysanex.fid.android.various.data.repository;

import com.cysanex.fid.android.various.data.datastore.datasource.AppMessageDataStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMessageRepositoryImplFactory implements Factory<AppMessageRepositoryImpl> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<AppMessageDataStore> dataStoreProvider;

  public AppMessageRepositoryImplFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AppMessageDataStore> dataStoreProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppMessageRepositoryImpl get() {
    return newInstance(remoteConfigProvider.get(), dataStoreProvider.get());
  }

  public static AppMessageRepositoryImplFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AppMessageDataStore> dataStoreProvider) {
    return new AppMessageRepositoryImplFactory(remoteConfigProvider, dataStoreProvider);
  }

  public static AppMessageRepositoryImpl newInstance(FirebaseRemoteConfig remoteConfig,
      AppMessageDataStore dataStore) {
    return new AppMessageRepositoryImpl(remoteConfig, dataStore);
  }
}
