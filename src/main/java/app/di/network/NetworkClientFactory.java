/*
 * Dagger factory that builds an ErrorMapper from a NetworkConnectivityMonitor supplied by the
 * injected provider.
 */
package app.di.network;

import com.cysanex.fid.android.shared.network.NetworkConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkClientFactory implements Factory<ErrorMapper> {
  /**
   * Despite its name this provider yields a NetworkConnectivityMonitor; it is queried once for
   * every ErrorMapper built.
   */
  public final Provider<NetworkConnectivityMonitor> httpTransportProvider;

  public NetworkClientFactory(Provider<NetworkConnectivityMonitor> httpTransportProvider) {
    this.httpTransportProvider = httpTransportProvider;
  }

  @Override
  public ErrorMapper get() {
    // Not cached: each call pulls a monitor and wraps it in a new ErrorMapper.
    return newInstance(httpTransportProvider.get());
  }

  public static NetworkClientFactory create(
      Provider<NetworkConnectivityMonitor> httpTransportProvider) {
    return new NetworkClientFactory(httpTransportProvider);
  }

  /**
   * Builds an ErrorMapper directly from a monitor without a Provider.
   */
  public static ErrorMapper newInstance(NetworkConnectivityMonitor httpTransport) {
    return new ErrorMapper(httpTransport);
  }
}
