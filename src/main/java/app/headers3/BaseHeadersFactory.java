/*
 * Dagger factory that wraps BaseHeaders in a new BaseHeadersProvider. get() asks the stored
 * provider for the headers at call time and hands them to newInstance. Each call therefore returns
 * a distinct BaseHeadersProvider instance.
 */
package app.headers3;

import com.cysanex.fid.android.shared.data.headers.BaseHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseHeadersFactory implements Factory<BaseHeadersProvider> {
  public final Provider<BaseHeaders> headersProvider;

  public BaseHeadersFactory(Provider<BaseHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static BaseHeadersFactory create(Provider<BaseHeaders> provider) {
    return new BaseHeadersFactory(provider);
  }

  /**
   * Bypasses the provider when the headers are already at hand.
   */
  public static BaseHeadersProvider newInstance(BaseHeaders headers) {
    return new BaseHeadersProvider(headers);
  }

  @Override
  public BaseHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
