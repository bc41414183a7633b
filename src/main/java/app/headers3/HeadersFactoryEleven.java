package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * There is no caching here. Each get() requests headers and wraps them in a new
 * SimpleHeadersProvider, so repeated calls never return the same object.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryEleven implements h_2<SimpleHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryEleven(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryEleven create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryEleven(provider);
  }

  public static SimpleHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new SimpleHeadersProvider(headers);
  }

  @Override
  public SimpleHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
