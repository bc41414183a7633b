package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * get() resolves AuthenticatedHeaders at call time, not at construction. Whatever the provider
 * returns at that moment is what the new ConditionalHeadersProvider wraps.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryFive implements h_2<ConditionalHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryFive(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryFive create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryFive(provider);
  }

  public static ConditionalHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new ConditionalHeadersProvider(headers);
  }

  @Override
  public ConditionalHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
