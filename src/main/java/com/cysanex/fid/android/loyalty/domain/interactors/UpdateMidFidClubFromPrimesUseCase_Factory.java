/*
 * Dagger factory for UpdateMidFidClubFromPrimesUseCase, which depends on a LoyaltyRepository and
 * an EventTracker. It stores one provider for each. get resolves the repository first and the
 * tracker second before handing both to newInstance. create and newInstance offer the same
 * construction without needing a factory instance.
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
public final class UpdateMidFidClubFromPrimesUseCase_Factory implements Factory<UpdateMidFidClubFromPrimesUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  /**
   * Typed as EventTracker, so the use case receives whichever EventTracker binding the graph
   * provides.
   */
  private final Provider<EventTracker> airshipAudienceTrackingProvider;

  public UpdateMidFidClubFromPrimesUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider,
      Provider<EventTracker> airshipAudienceTrackingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.airshipAudienceTrackingProvider = airshipAudienceTrackingProvider;
  }

  @Override
  public UpdateMidFidClubFromPrimesUseCase get() {
    return newInstance(repositoryProvider.get(), airshipAudienceTrackingProvider.get());
  }

  public static UpdateMidFidClubFromPrimesUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider,
      Provider<EventTracker> airshipAudienceTrackingProvider) {
    return new UpdateMidFidClubFromPrimesUseCase_Factory(repositoryProvider, airshipAudienceTrackingProvider);
  }

  /**
   * The argument order, repository then tracker, must match the use case constructor.
   */
  public static UpdateMidFidClubFromPrimesUseCase newInstance(LoyaltyRepository repository,
      EventTracker airshipAudienceTracking) {
    return new UpdateMidFidClubFromPrimesUseCase(repository, airshipAudienceTracking);
  }
}
