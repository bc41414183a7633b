package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * The headers source is fixed at construction. get() creates a new LocalizedHeadersProvider each
 * time and passes on whatever the provider returns, null included.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryNine implements h_2<LocalizedHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryNine(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryNine create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryNine(provider);
  }

  public static LocalizedHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new LocalizedHeadersProvider(headers);
  }

  @Override
  public LocalizedHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
