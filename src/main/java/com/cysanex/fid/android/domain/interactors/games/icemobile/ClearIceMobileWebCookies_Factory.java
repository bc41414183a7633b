/*
 * Dagger factory that builds ClearIceMobileWebCookies objects from an IceMobileGameRepository
 * supplied through a Provider. The injector calls create once to wrap the provider, then calls get
 * whenever it needs an instance.
 */
package com.cysanex.fid.android.domain.interactors.games.icemobile;

import com.cysanex.fid.android.domain.repositories.IceMobileGameRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearIceMobileWebCookies_Factory implements Factory<ClearIceMobileWebCookies> {
  private final Provider<IceMobileGameRepository> iceMobileGameRepositoryProvider;

  public ClearIceMobileWebCookies_Factory(
      Provider<IceMobileGameRepository> iceMobileGameRepositoryProvider) {
    this.iceMobileGameRepositoryProvider = iceMobileGameRepositoryProvider;
  }

  @Override
  public ClearIceMobileWebCookies get() {
    // Resolves the repository from the provider on every call and builds a fresh object, so this
    // factory caches no instance.
    return newInstance(iceMobileGameRepositoryProvider.get());
  }

  public static ClearIceMobileWebCookies_Factory create(
      Provider<IceMobileGameRepository> iceMobileGameRepositoryProvider) {
    return new ClearIceMobileWebCookies_Factory(iceMobileGameRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static ClearIceMobileWebCookies newInstance(
      IceMobileGameRepository iceMobileGameRepository) {
    return new ClearIceMobileWebCookies(iceMobileGameRepository);
  }
}
