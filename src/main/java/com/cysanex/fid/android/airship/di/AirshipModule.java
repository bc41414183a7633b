/*
 * Hilt module, installed in the singleton component, that maps app-wide interfaces to their
 * Airship implementations. Use cases from the shared domain package are bound to Airship-specific
 * classes, the tracking interfaces to concrete trackers, and GoogleAds to GoogleAdsImpl. Every
 * method is an abstract @Binds, so Dagger creates no module instance and builds each
 * implementation through its own factory. Bindings without @Singleton are unscoped unless the
 * implementation class declares a scope, so callers may get a new instance per injection.
 */
package com.cysanex.fid.android.airship.di;

import com.cysanex.fid.android.airship.data.datasource.AirshipAudienceTrackingImpl;
import com.cysanex.fid.android.airship.data.repositories.GoogleAdsImpl;
import com.cysanex.fid.android.airship.domain.interactor.AirshipGetGaidUseCase;
import com.cysanex.fid.android.airship.domain.interactor.IsAirshipFeatureEnabledUseCase;
import com.cysanex.fid.android.airship.domain.interactor.SetAirshipInAppMessagingAllowedUseCase;
import com.cysanex.fid.android.airship.domain.interactor.SetAirshipNotificationsAllowedUseCase;
import com.cysanex.fid.android.airship.domain.repositories.GoogleAds;
import com.cysanex.fid.android.domain.interactors.airship.GetGaidUseCase;
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.airship.SetInAppMessagingAllowedUseCase;
import com.cysanex.fid.android.domain.interactors.airship.SetNotificationsAllowedUseCase;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import app.analytics.events.EventTracker;
import app.bootstrap.AirshipAudienceTracker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(
    value = {SingletonComponent.class}
)
public abstract class AirshipModule {
  // Code that asks for GetGaidUseCase receives AirshipGetGaidUseCase, so swapping the
  // implementation means changing this binding.
  @Binds
  @NotNull
  public abstract GetGaidUseCase bindGetGaidUseCase(@NotNull AirshipGetGaidUseCase useCase);

  @Binds
  @NotNull
  public abstract SetNotificationsAllowedUseCase bindSetNotificationsAllowedUseCase(
      @NotNull SetAirshipNotificationsAllowedUseCase useCase);

  @Binds
  @NotNull
  public abstract SetInAppMessagingAllowedUseCase bindSetInAppMessagingAllowedUseCase(
      @NotNull SetAirshipInAppMessagingAllowedUseCase useCase);

  // This binding is scoped to the singleton component, so every injection of
  // AirshipAudienceTracking shares one AirshipAudienceTrackingImpl for the application's lifetime.
  @Singleton
  @Binds
  @NotNull
  public abstract AirshipAudienceTracking bindAirshipAudienceTracking(
      @NotNull AirshipAudienceTrackingImpl airshipAudienceTracking);

  // The same audience tracking under the EventTracker name the checkout confirmation injects.
  @Singleton
  @Binds
  @NotNull
  public abstract EventTracker bindEventTracker(@NotNull AirshipAudienceTracker airshipAudienceTracker);

  @Binds
  @NotNull
  public abstract GoogleAds bindGoogleAds(@NotNull GoogleAdsImpl googleAdsImpl);

  @Binds
  @NotNull
  public abstract GetIsAirshipFeatureEnabledUseCase bindGetIsAirshipFeatureEnabledUseCase(
      @NotNull IsAirshipFeatureEnabledUseCase isAirshipFeatureEnabledUseCase);
}
