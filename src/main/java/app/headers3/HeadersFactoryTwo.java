/*
 * Dagger factory that builds an AuthenticatedHeadersProvider from AuthenticatedHeaders. get() asks
 * the stored provider for headers on each call and forwards them to newInstance. Every call
 * returns a fresh AuthenticatedHeadersProvider.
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
public final class HeadersFactoryTwo implements Factory<AuthenticatedHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryTwo(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryTwo create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryTwo(provider);
  }

  /**
   * Static constructor path for callers that already hold the authenticated headers.
   */
  public static AuthenticatedHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new AuthenticatedHeadersProvider(headers);
  }

  @Override
  public AuthenticatedHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
