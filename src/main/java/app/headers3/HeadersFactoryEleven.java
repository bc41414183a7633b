/*
 * Dagger factory that builds a SimpleHeadersProvider from AuthenticatedHeaders. The stored
 * provider is queried only inside get(), and its result goes straight to newInstance. Every get()
 * call yields a separate SimpleHeadersProvider.
 */
package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeadersFactoryEleven implements Factory<SimpleHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryEleven(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryEleven create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryEleven(provider);
  }

  /**
   * Static constructor path that skips the provider when headers are already available.
   */
  public static SimpleHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new SimpleHeadersProvider(headers);
  }

  @Override
  public SimpleHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
