/*
 * Dagger factory that builds a HeaderMapHolder around an AuthenticatedHeaders instance pulled from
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
public final class LocaleHeadersFactory implements Factory<HeaderMapHolder> {
  /**
   * Read on every get(), so the header store is resolved at construction time of each holder, not
   * when the factory is made.
   */
  public final Provider<AuthenticatedHeaders> headerStoreProvider;

  public LocaleHeadersFactory(Provider<AuthenticatedHeaders> headerStoreProvider) {
    this.headerStoreProvider = headerStoreProvider;
  }

  @Override
  public HeaderMapHolder get() {
    // No caching: two calls produce two distinct HeaderMapHolder objects.
    return newInstance(headerStoreProvider.get());
  }

  public static LocaleHeadersFactory create(Provider<AuthenticatedHeaders> headerStoreProvider) {
    return new LocaleHeadersFactory(headerStoreProvider);
  }

  /**
   * Direct construction path that skips the Provider indirection.
   */
  public static HeaderMapHolder newInstance(AuthenticatedHeaders headerStore) {
    return new HeaderMapHolder(headerStore);
  }
}
