/*
 * Constructs AirshipSettings for Dagger from an EventTracker, a LoyaltyPreferencesStorage and an
 * UpdateUserAudienceTrackingUseCase. The ScopeMetadata marks the binding as
 * javax.inject.Singleton, so the component is meant to reuse one result, while the factory itself
 * builds a new AirshipSettings on every get. get resolves the three providers in field order and
 * hands them to newInstance, and create only stores the providers.
 */
package com.cysanex.fid.android.rgpd.airship;

import app.analytics.events.EventTracker;

import com.cysanex.fid.android.domain.interactors.user.UpdateUserAudienceTrackingUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AirshipSettingsFactory implements Factory<AirshipSettings> {
  /**
   * Despite its name, this provider yields an EventTracker, which becomes the first
   * AirshipSettings constructor argument.
   */
  public final Provider<EventTracker> airshipConfigProvider;

  public final Provider<LoyaltyPreferencesStorage> storageProvider;

  public final Provider<UpdateUserAudienceTrackingUseCase> useCaseProvider;

  public AirshipSettingsFactory(Provider<EventTracker> airshipConfigProvider,
      Provider<LoyaltyPreferencesStorage> storageProvider,
      Provider<UpdateUserAudienceTrackingUseCase> useCaseProvider) {
    this.airshipConfigProvider = airshipConfigProvider;
    this.storageProvider = storageProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AirshipSettings get() {
    // Each provider is resolved on every call, in the same order as the constructor parameters:
    // tracker, storage, then use case.
    return newInstance(airshipConfigProvider.get(), storageProvider.get(), useCaseProvider.get());
  }

  public static AirshipSettingsFactory create(Provider<EventTracker> airshipConfigProvider,
      Provider<LoyaltyPreferencesStorage> storageProvider,
      Provider<UpdateUserAudienceTrackingUseCase> useCaseProvider) {
    return new AirshipSettingsFactory(airshipConfigProvider, storageProvider, useCaseProvider);
  }

  public static AirshipSettings newInstance(EventTracker airshipConfig,
      LoyaltyPreferencesStorage storage, UpdateUserAudienceTrackingUseCase useCase) {
    return new AirshipSettings(airshipConfig, storage, useCase);
  }
}
