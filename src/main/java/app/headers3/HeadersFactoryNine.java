/*
 * Dagger factory that builds a LocalizedHeadersProvider from AuthenticatedHeaders. The headers
 * provider is held as a field and read only when get() runs. Each get() passes those headers to
 * newInstance and returns a new LocalizedHeadersProvider.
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
public final class HeadersFactoryNine implements Factory<LocalizedHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryNine(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryNine create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryNine(provider);
  }

  /**
   * Static constructor path for callers that already hold the authenticated headers.
   */
  public static LocalizedHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new LocalizedHeadersProvider(headers);
  }

  @Override
  public LocalizedHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
