package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Each get() asks headersProvider again and wraps the result in a new
 * AuthenticatedHeadersProvider. This factory keeps no instance of its own.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryTwo implements h_2<AuthenticatedHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryTwo(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryTwo create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryTwo(provider);
  }

  public static AuthenticatedHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new AuthenticatedHeadersProvider(headers);
  }

  @Override
  public AuthenticatedHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
