/*
 * Produces ObserveConnectivityUseCaseImpl objects wired to a ConnectivityRepository. get()
 * resolves the repository through the stored provider on each call and builds a new use case
 * through newInstance().
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.ConnectivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveConnectivityUseCaseImpl_Factory implements Factory<ObserveConnectivityUseCaseImpl> {
  /**
   * The use case's only dependency, kept as a provider so the repository is looked up lazily when
   * get() runs.
   */
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public ObserveConnectivityUseCaseImpl_Factory(
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public ObserveConnectivityUseCaseImpl get() {
    return newInstance(connectivityRepositoryProvider.get());
  }

  public static ObserveConnectivityUseCaseImpl_Factory create(
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new ObserveConnectivityUseCaseImpl_Factory(connectivityRepositoryProvider);
  }

  /**
   * Direct construction with no provider involved; the argument goes straight to the constructor.
   */
  public static ObserveConnectivityUseCaseImpl newInstance(
      ConnectivityRepository connectivityRepository) {
    return new ObserveConnectivityUseCaseImpl(connectivityRepository);
  }
}
