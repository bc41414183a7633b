/*
 * Supplies UpdateUserAudienceTrackingUseCase instances for dependency injection from five
 * providers: the AirshipRepository, the auth session, the event tracker, loyalty preferences
 * storage and the loyalty bonus list use case. The constructor and create() only store the
 * providers. get() reads them in that order, and newInstance forwards the values by position to
 * the use case constructor, yielding a new instance per call.
 */
package com.cysanex.fid.android.domain.interactors.user;

import app.account4.AuthSession;
import airship.AirshipRepository;
import app.analytics.events.EventTracker;

import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUserAudienceTrackingUseCaseFactory implements Factory<UpdateUserAudienceTrackingUseCase> {
  public final Provider<AirshipRepository> repositoryProvider;

  public final Provider<AuthSession> sessionProvider;

  public final Provider<EventTracker> trackerProvider;

  /**
   * Uses the same LoyaltyPreferencesStorage type as the disconnect factory's preferences provider.
   */
  public final Provider<LoyaltyPreferencesStorage> preferencesProvider;

  /**
   * Yields GetLoyaltyBonusListWithSelectionUseCase, the fifth and last constructor argument.
   */
  public final Provider<GetLoyaltyBonusListWithSelectionUseCase> bonusProvider;

  public UpdateUserAudienceTrackingUseCaseFactory(
      Provider<AirshipRepository> repositoryProvider, Provider<AuthSession> sessionProvider,
      Provider<EventTracker> trackerProvider,
      Provider<LoyaltyPreferencesStorage> preferencesProvider,
      Provider<GetLoyaltyBonusListWithSelectionUseCase> bonusProvider) {
    // These only store the providers; none is read until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.bonusProvider = bonusProvider;
  }

  @Override
  public UpdateUserAudienceTrackingUseCase get() {
    // The argument order mirrors newInstance's parameters, so changing a dependency requires
    // editing the fields, the constructor, create(), this line and newInstance together.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), trackerProvider.get(), preferencesProvider.get(), bonusProvider.get());
  }

  public static UpdateUserAudienceTrackingUseCaseFactory create(
      Provider<AirshipRepository> repositoryProvider, Provider<AuthSession> sessionProvider,
      Provider<EventTracker> trackerProvider,
      Provider<LoyaltyPreferencesStorage> preferencesProvider,
      Provider<GetLoyaltyBonusListWithSelectionUseCase> bonusProvider) {
    return new UpdateUserAudienceTrackingUseCaseFactory(repositoryProvider, sessionProvider, trackerProvider, preferencesProvider, bonusProvider);
  }

  public static UpdateUserAudienceTrackingUseCase newInstance(AirshipRepository repository,
      AuthSession session, EventTracker tracker, LoyaltyPreferencesStorage preferences,
      GetLoyaltyBonusListWithSelectionUseCase bonus) {
    // Direct construction path that takes ready values and bypasses the providers entirely.
    return new UpdateUserAudienceTrackingUseCase(repository, session, tracker, preferences, bonus);
  }
}
