/*
 * Dagger factory that builds an OptionalHeadersProvider from AuthenticatedHeaders. The headers
 * provider is stored and read only when get() runs, then its result is passed to newInstance. Each
 * get() returns a new OptionalHeadersProvider.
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
public final class HeadersFactoryThree implements Factory<OptionalHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryThree(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryThree create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryThree(provider);
  }

  /**
   * Static constructor path for callers that already hold the authenticated headers.
   */
  public static OptionalHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new OptionalHeadersProvider(headers);
  }

  @Override
  public OptionalHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
