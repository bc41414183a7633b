package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class LoyaltyBlocAnalyticsImpl_Factory implements h_2<LoyaltyBlocAnalyticsImpl> {
  /**
   * Stored unread until get(), so building the factory creates no tracking object.
   */
  private final s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public LoyaltyBlocAnalyticsImpl_Factory(
      s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  public static LoyaltyBlocAnalyticsImpl_Factory create(
      s_2<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new LoyaltyBlocAnalyticsImpl_Factory(audienceTrackingAdapterProvider);
  }

  /**
   * Static constructor path for callers that already hold an AirshipAudienceTracking.
   */
  public static LoyaltyBlocAnalyticsImpl newInstance(
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new LoyaltyBlocAnalyticsImpl(audienceTrackingAdapter);
  }

  @Override
  public LoyaltyBlocAnalyticsImpl get() {
    // Each call constructs a new LoyaltyBlocAnalyticsImpl.
    return newInstance(audienceTrackingAdapterProvider.get());
  }
}
