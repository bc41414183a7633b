/*
 * Dagger factory that builds a BasicHeadersProvider from AuthenticatedHeaders. get() reads the
 * stored provider at call time and forwards the headers to newInstance. Every call yields a fresh
 * BasicHeadersProvider.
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
public final class HeadersFactoryFour implements Factory<BasicHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryFour(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryFour create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryFour(provider);
  }

  /**
   * Static constructor path that skips the provider when headers are already at hand.
   */
  public static BasicHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new BasicHeadersProvider(headers);
  }

  @Override
  public BasicHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
