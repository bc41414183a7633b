/*
 * Dagger factory that builds a QueryHeadersProvider from AuthenticatedHeaders. get() queries the
 * stored provider at call time and hands the headers to newInstance. Every call yields a distinct
 * QueryHeadersProvider.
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
public final class HeadersFactorySix implements Factory<QueryHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactorySix(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactorySix create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactorySix(provider);
  }

  /**
   * Static constructor path that skips the provider when headers are already available.
   */
  public static QueryHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new QueryHeadersProvider(headers);
  }

  @Override
  public QueryHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
