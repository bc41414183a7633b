/*
 * Builds NotificationsAnalyticsImpl objects from a single audience-tracking collaborator. The
 * stored provider is read once per get call, and its result goes to newInstance, which calls the
 * constructor, so every get returns a new instance. create and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.notifications;

import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsAnalyticsImpl_Factory implements Factory<NotificationsAnalyticsImpl> {
  /**
   * Held as a provider so the tracking object is not resolved until get runs.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public NotificationsAnalyticsImpl_Factory(
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public NotificationsAnalyticsImpl get() {
    return newInstance(audienceTrackingAdapterProvider.get());
  }

  public static NotificationsAnalyticsImpl_Factory create(
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new NotificationsAnalyticsImpl_Factory(audienceTrackingAdapterProvider);
  }

  public static NotificationsAnalyticsImpl newInstance(
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new NotificationsAnalyticsImpl(audienceTrackingAdapter);
  }
}
