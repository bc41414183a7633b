package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Builds a DefaultHeadersProvider on every get() call. The headers dependency is fetched from its
 * provider each time and never cached here.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryOne implements h_2<DefaultHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryOne(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryOne create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryOne(provider);
  }

  public static DefaultHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new DefaultHeadersProvider(headers);
  }

  @Override
  public DefaultHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
