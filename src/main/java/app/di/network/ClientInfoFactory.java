/*
 * Dagger factory that builds a ClientInfo from a RequestHeadersProvider obtained through the
 * injected provider.
 */
package app.di.network;

import com.cysanex.fid.android.shared.data.headers.RequestHeadersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientInfoFactory implements Factory<ClientInfo> {
  /**
   * Looked up on each get(), so the header source is resolved per ClientInfo, not once per
   * factory.
   */
  public final Provider<RequestHeadersProvider> headerSourceProvider;

  public ClientInfoFactory(Provider<RequestHeadersProvider> headerSourceProvider) {
    this.headerSourceProvider = headerSourceProvider;
  }

  @Override
  public ClientInfo get() {
    // A new ClientInfo is created on every call; nothing is memoised.
    return newInstance(headerSourceProvider.get());
  }

  public static ClientInfoFactory create(Provider<RequestHeadersProvider> headerSourceProvider) {
    return new ClientInfoFactory(headerSourceProvider);
  }

  /**
   * Constructs a ClientInfo straight from a header source, bypassing Provider lookup.
   */
  public static ClientInfo newInstance(RequestHeadersProvider headerSource) {
    return new ClientInfo(headerSource);
  }
}
