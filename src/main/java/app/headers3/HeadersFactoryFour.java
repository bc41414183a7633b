package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * newInstance builds a BasicHeadersProvider from headers the caller already holds, without the
 * provider. get() always goes through the provider.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryFour implements h_2<BasicHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryFour(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryFour create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryFour(provider);
  }

  public static BasicHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new BasicHeadersProvider(headers);
  }

  @Override
  public BasicHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
