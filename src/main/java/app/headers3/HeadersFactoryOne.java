/*
 * Dagger factory that builds a DefaultHeadersProvider from AuthenticatedHeaders. get() pulls the
 * headers from the stored provider on each call and passes them to newInstance. Every call returns
 * a separate DefaultHeadersProvider.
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
public final class HeadersFactoryOne implements Factory<DefaultHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryOne(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryOne create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryOne(provider);
  }

  /**
   * Static constructor path that skips the provider when headers are already available.
   */
  public static DefaultHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new DefaultHeadersProvider(headers);
  }

  @Override
  public DefaultHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
