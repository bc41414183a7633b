/*
 * Dagger factory producing an ExtendedHeaderProvider from an AuthenticatedHeaders instance
 * supplied by the injected provider.
 */
package app.di.headers;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenHeadersFactory implements Factory<ExtendedHeaderProvider> {
  /**
   * Consulted anew on every get(), so no header store is held between calls.
   */
  public final Provider<AuthenticatedHeaders> headerStoreProvider;

  public TokenHeadersFactory(Provider<AuthenticatedHeaders> headerStoreProvider) {
    this.headerStoreProvider = headerStoreProvider;
  }

  @Override
  public ExtendedHeaderProvider get() {
    // Returns a new ExtendedHeaderProvider each time; this factory keeps nothing.
    return newInstance(headerStoreProvider.get());
  }

  public static TokenHeadersFactory create(Provider<AuthenticatedHeaders> headerStoreProvider) {
    return new TokenHeadersFactory(headerStoreProvider);
  }

  /**
   * Direct constructor path for when the header store is already in hand.
   */
  public static ExtendedHeaderProvider newInstance(AuthenticatedHeaders headerStore) {
    return new ExtendedHeaderProvider(headerStore);
  }
}
