package app.headers3;

import com.cysanex.fid.android.shared.data.headers.BaseHeaders;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Unlike its siblings, this factory depends on BaseHeaders rather than AuthenticatedHeaders.
 * Changing the type breaks the BaseHeadersProvider constructor call.
 */
@e_2
@s_2
@t_2
public final class BaseHeadersFactory implements h_2<BaseHeadersProvider> {
  public final Provider<BaseHeaders> headersProvider;

  public BaseHeadersFactory(Provider<BaseHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static BaseHeadersFactory create(Provider<BaseHeaders> provider) {
    return new BaseHeadersFactory(provider);
  }

  public static BaseHeadersProvider newInstance(BaseHeaders headers) {
    return new BaseHeadersProvider(headers);
  }

  @Override
  public BaseHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
