/*
 * Dagger factory that builds a FacilityHeadersProvider from AuthenticatedHeaders. The headers
 * provider is kept as a field and read only when get() runs, then passed to newInstance. Each
 * get() returns a new FacilityHeadersProvider.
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
public final class HeadersFactoryEight implements Factory<FacilityHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryEight(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryEight create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryEight(provider);
  }

  /**
   * Static constructor path for callers that already hold the authenticated headers.
   */
  public static FacilityHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new FacilityHeadersProvider(headers);
  }

  @Override
  public FacilityHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
