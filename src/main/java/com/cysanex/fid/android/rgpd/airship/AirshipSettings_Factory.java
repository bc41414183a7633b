/*
 * Builds AirshipSettings objects for Dagger from four providers: a Context, the Airship audience
 * tracking, the loyalty preferences storage and the use case that updates a user's audience
 * tracking. The constructor and create() only store the providers and never call them. Only get()
 * asks each provider for a value and passes the four values to newInstance(). newInstance() is the
 * one place here that calls the AirshipSettings constructor, so a caller that already holds the
 * dependencies can use it directly.
 */
package com.cysanex.fid.android.rgpd.airship;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.user.UpdateUserAudienceTrackingUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded as metadata only: get() keeps no instance and builds a new
 * AirshipSettings on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AirshipSettings_Factory implements Factory<AirshipSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider;

  public AirshipSettings_Factory(Provider<Context> contextProvider,
      Provider<AirshipAudienceTracking> audienceTrackingProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.audienceTrackingProvider = audienceTrackingProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.updateUserAudienceTrackingUseCaseProvider = updateUserAudienceTrackingUseCaseProvider;
  }

  @Override
  public AirshipSettings get() {
    // The providers are read in constructor parameter order. Each call asks every provider again
    // instead of reusing values from an earlier call.
    return newInstance(contextProvider.get(), audienceTrackingProvider.get(), loyaltyPreferencesStorageProvider.get(), updateUserAudienceTrackingUseCaseProvider.get());
  }

  public static AirshipSettings_Factory create(Provider<Context> contextProvider,
      Provider<AirshipAudienceTracking> audienceTrackingProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider) {
    return new AirshipSettings_Factory(contextProvider, audienceTrackingProvider, loyaltyPreferencesStorageProvider, updateUserAudienceTrackingUseCaseProvider);
  }

  public static AirshipSettings newInstance(Context context,
      AirshipAudienceTracking audienceTracking,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      UpdateUserAudienceTrackingUseCase updateUserAudienceTrackingUseCase) {
    // get() goes through here, so the argument order must keep matching the AirshipSettings
    // constructor.
    return new AirshipSettings(context, audienceTracking, loyaltyPreferencesStorage, updateUserAudienceTrackingUseCase);
  }
}
