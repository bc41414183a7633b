/*
 * Supplies FirebaseRemoteConfigRepositoryImpl to Dagger from a single FirebaseRemoteConfig
 * provider; get() fetches the remote config and hands it to newInstance, which calls the
 * repository's constructor.
 */
package com.cysanex.fid.android.various.data.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRemoteConfigRepositoryImplFactory implements Factory<FirebaseRemoteConfigRepositoryImpl> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseRemoteConfigRepositoryImplFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigRepositoryImpl get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FirebaseRemoteConfigRepositoryImplFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseRemoteConfigRepositoryImplFactory(remoteConfigProvider);
  }

  /**
   * Builds a repository directly from a remote config already in hand, with no provider involved;
   * get() routes through this method, so both paths construct the repository the same way.
   */
  public static FirebaseRemoteConfigRepositoryImpl newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FirebaseRemoteConfigRepositoryImpl(remoteConfig);
  }
}
