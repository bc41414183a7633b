/*
 * Dagger factory producing a BasicHeaderProvider from an AuthenticatedHeaders instance supplied by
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
public final class SessionHeadersFactory implements Factory<BasicHeaderProvider> {
  /**
   * Each get() asks this provider again, so the factory holds no header state of its own.
   */
  public final Provider<AuthenticatedHeaders> headerStoreProvider;

  public SessionHeadersFactory(Provider<AuthenticatedHeaders> headerStoreProvider) {
    this.headerStoreProvider = headerStoreProvider;
  }

  @Override
  public BasicHeaderProvider get() {
    // Builds a fresh BasicHeaderProvider per call; reuse, if any, has to come from whoever holds
    // the factory.
    return newInstance(headerStoreProvider.get());
  }

  public static SessionHeadersFactory create(Provider<AuthenticatedHeaders> headerStoreProvider) {
    return new SessionHeadersFactory(headerStoreProvider);
  }

  /**
   * Lets callers wrap an already obtained header store without a Provider.
   */
  public static BasicHeaderProvider newInstance(AuthenticatedHeaders headerStore) {
    return new BasicHeaderProvider(headerStore);
  }
}
