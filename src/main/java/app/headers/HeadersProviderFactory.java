/*
 * Dagger factory for HeadersProvider, which needs one AuthenticatedHeaders dependency. The
 * provider is stored at construction and read inside get(), so each get() call builds a new
 * HeadersProvider from a freshly requested AuthenticatedHeaders. newInstance does the same from a
 * value the caller already holds.
 */
package app.headers;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HeadersProviderFactory implements Factory<HeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersProviderFactory(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  @Override
  public HeadersProvider get() {
    return newInstance(headersProvider.get());
  }

  public static HeadersProviderFactory create(
      Provider<AuthenticatedHeaders> headersProvider) {
    return new HeadersProviderFactory(headersProvider);
  }

  public static HeadersProvider newInstance(AuthenticatedHeaders headersProvider) {
    return new HeadersProvider(headersProvider);
  }
}
