package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * get() delegates to newInstance, so both paths build FlaggedHeadersProvider the same way. Change
 * construction in newInstance only.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryTen implements h_2<FlaggedHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryTen(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryTen create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryTen(provider);
  }

  public static FlaggedHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new FlaggedHeadersProvider(headers);
  }

  @Override
  public FlaggedHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
