/*
 * Dagger factory for UpdateMidFidClubUseCase, with the same two dependencies as
 * UpdateMidFidClubFromPrimesUseCase_Factory: a LoyaltyRepository and an EventTracker. Each is held
 * as a provider and resolved on every get call before newInstance constructs the use case.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.analytics.events.EventTracker;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateMidFidClubUseCase_Factory implements Factory<UpdateMidFidClubUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  private final Provider<EventTracker> airshipAudienceTrackingProvider;

  /**
   * Only stores the providers; neither the repository nor the tracker is created until get runs.
   */
  public UpdateMidFidClubUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider,
      Provider<EventTracker> airshipAudienceTrackingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.airshipAudienceTrackingProvider = airshipAudienceTrackingProvider;
  }

  @Override
  public UpdateMidFidClubUseCase get() {
    // The repository is fetched before the tracker, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), airshipAudienceTrackingProvider.get());
  }

  public static UpdateMidFidClubUseCase_Factory create(Provider<LoyaltyRepository> repositoryProvider,
      Provider<EventTracker> airshipAudienceTrackingProvider) {
    return new UpdateMidFidClubUseCase_Factory(repositoryProvider, airshipAudienceTrackingProvider);
  }

  public static UpdateMidFidClubUseCase newInstance(LoyaltyRepository repository,
      EventTracker airshipAudienceTracking) {
    return new UpdateMidFidClubUseCase(repository, airshipAudienceTracking);
  }
}
