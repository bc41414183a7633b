package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Creates a new QueryHeadersProvider per get(). If headersProvider.get() throws, no instance is
 * created and the exception propagates unchanged.
 */
@e_2
@s_2
@t_2
public final class HeadersFactorySix implements h_2<QueryHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactorySix(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactorySix create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactorySix(provider);
  }

  public static QueryHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new QueryHeadersProvider(headers);
  }

  @Override
  public QueryHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
