package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * create and the constructor are equivalent. Each get() builds a fresh SecureHeadersProvider from
 * whatever headers the provider returns at that moment.
 */
@e_2
@s_2
@t_2
public final class HeadersFactorySeven implements h_2<SecureHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactorySeven(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactorySeven create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactorySeven(provider);
  }

  public static SecureHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new SecureHeadersProvider(headers);
  }

  @Override
  public SecureHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
