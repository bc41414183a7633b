/*
 * Dagger factory that builds a ConditionalHeadersProvider from AuthenticatedHeaders. The headers
 * are fetched from the stored provider at get() time and passed to newInstance. Each get() returns
 * a new ConditionalHeadersProvider.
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
public final class HeadersFactoryFive implements Factory<ConditionalHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryFive(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryFive create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryFive(provider);
  }

  /**
   * Static constructor path for callers that already hold the authenticated headers.
   */
  public static ConditionalHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new ConditionalHeadersProvider(headers);
  }

  @Override
  public ConditionalHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
