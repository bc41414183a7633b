/*
 * Dagger factory that builds a SecureHeadersProvider from AuthenticatedHeaders. The stored
 * provider is read only inside get(), and its result goes to newInstance. Each call produces a new
 * SecureHeadersProvider.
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
public final class HeadersFactorySeven implements Factory<SecureHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactorySeven(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactorySeven create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactorySeven(provider);
  }

  /**
   * Static constructor path that skips the provider when headers are already at hand.
   */
  public static SecureHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new SecureHeadersProvider(headers);
  }

  @Override
  public SecureHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
