/*
 * Supplies NetworkStatusInterceptor objects to Dagger. get() pulls a ConnectionManager from the
 * stored provider and passes it to newInstance, which calls the constructor. This binding declares
 * no scope, so each get() builds a new interceptor.
 */
package com.cysanex.fid.android.shared.network.interceptors;

import com.cysanex.fid.android.shared.network.ConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStatusInterceptor_Factory implements Factory<NetworkStatusInterceptor> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public NetworkStatusInterceptor_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public NetworkStatusInterceptor get() {
    // The ConnectionManager is fetched on each call. Its own Singleton binding, if the provider
    // honours it, lets all interceptors share one manager while the interceptors themselves stay
    // distinct.
    return newInstance(connectionManagerProvider.get());
  }

  public static NetworkStatusInterceptor_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new NetworkStatusInterceptor_Factory(connectionManagerProvider);
  }

  public static NetworkStatusInterceptor newInstance(ConnectionManager connectionManager) {
    return new NetworkStatusInterceptor(connectionManager);
  }
}
