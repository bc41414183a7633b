package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Every get() yields a distinct FacilityHeadersProvider. The field is final, so the headers source
 * cannot be swapped after construction.
 */
@e_2
@s_2
@t_2
public final class HeadersFactoryEight implements h_2<FacilityHeadersProvider> {
  public final Provider<AuthenticatedHeaders> headersProvider;

  public HeadersFactoryEight(Provider<AuthenticatedHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static HeadersFactoryEight create(Provider<AuthenticatedHeaders> provider) {
    return new HeadersFactoryEight(provider);
  }

  public static FacilityHeadersProvider newInstance(AuthenticatedHeaders headers) {
    return new FacilityHeadersProvider(headers);
  }

  @Override
  public FacilityHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
