/*
 * Dagger factory that builds an ApiHeaderProvider from an AuthenticatedHeaders instance taken from
 * the injected provider.
 */
package app.di.headers;

import com.cysanex.fid.android.shared.data.headers.AuthenticatedHeaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceHeadersFactory implements Factory<ApiHeaderProvider> {
  /**
   * Queried once per get() call, so every instance built receives whatever AuthenticatedHeaders
   * the provider currently supplies.
   */
  public final Provider<AuthenticatedHeaders> headerStoreProvider;

  public DeviceHeadersFactory(Provider<AuthenticatedHeaders> headerStoreProvider) {
    this.headerStoreProvider = headerStoreProvider;
  }

  @Override
  public ApiHeaderProvider get() {
    // Nothing is cached here, so each call returns a new ApiHeaderProvider.
    return newInstance(headerStoreProvider.get());
  }

  public static DeviceHeadersFactory create(Provider<AuthenticatedHeaders> headerStoreProvider) {
    return new DeviceHeadersFactory(headerStoreProvider);
  }

  /**
   * Static entry point for constructing one directly from a header store without going through a
   * Provider.
   */
  public static ApiHeaderProvider newInstance(AuthenticatedHeaders headerStore) {
    return new ApiHeaderProvider(headerStore);
  }
}
