package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Produces an OptionalHeadersProvider on every get(). Any sharing or scoping of instances has to
 * come from the graph, not from this class.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryThree implements h_2<OptionalHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryThree(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryThree create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryThree(provider);
  }

  public static OptionalHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new OptionalHeadersProvider(headers);
  }

  @Override
  public OptionalHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
