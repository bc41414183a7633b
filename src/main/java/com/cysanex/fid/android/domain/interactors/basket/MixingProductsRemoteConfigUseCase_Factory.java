/*
 * Builds MixingProductsRemoteConfigUseCase objects for dependency injection. The factory keeps a
 * provider of CheckRemoteConfigUseCase, and get() takes an instance from it and passes it to
 * newInstance, which calls the constructor. The static create method wraps a provider in a new
 * factory, and newInstance serves callers that already hold the dependency.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MixingProductsRemoteConfigUseCase_Factory implements Factory<MixingProductsRemoteConfigUseCase> {
  /**
   * Holds a provider of CheckRemoteConfigUseCase, despite the repository wording in its name. The
   * provided instance becomes the use case's only constructor argument.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  public MixingProductsRemoteConfigUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public MixingProductsRemoteConfigUseCase get() {
    // Every call builds a new use case, with the dependency fetched from the provider at call
    // time.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static MixingProductsRemoteConfigUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    return new MixingProductsRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static MixingProductsRemoteConfigUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigRepository) {
    return new MixingProductsRemoteConfigUseCase(remoteConfigRepository);
  }
}
