/*
 * Dagger factory that produces DisabledCriteoTrackingUseCase from a CriteoRepository and a
 * RemoteConfigEnabledUseCase. get() resolves both providers on each call and builds a new instance
 * through newInstance. create() wraps the constructor.
 */
package com.cysanex.fid.android.domain.interactors.criteo;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.repositories.CriteoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CriteoTrackerFactory implements Factory<DisabledCriteoTrackingUseCase> {
  public final Provider<CriteoRepository> criteoRepositoryProvider;

  /**
   * Holds the RemoteConfigEnabledUseCase dependency, which newInstance passes as the second
   * constructor argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> schedulerProvider;

  public CriteoTrackerFactory(Provider<CriteoRepository> criteoRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider) {
    this.criteoRepositoryProvider = criteoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DisabledCriteoTrackingUseCase get() {
    return newInstance(criteoRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CriteoTrackerFactory create(Provider<CriteoRepository> criteoRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider) {
    return new CriteoTrackerFactory(criteoRepositoryProvider, schedulerProvider);
  }

  /**
   * Shared constructor path: get() routes through here, and callers that already hold both
   * dependencies can call it directly.
   */
  public static DisabledCriteoTrackingUseCase newInstance(CriteoRepository criteoRepository,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase) {
    return new DisabledCriteoTrackingUseCase(criteoRepository, remoteConfigEnabledUseCase);
  }
}
