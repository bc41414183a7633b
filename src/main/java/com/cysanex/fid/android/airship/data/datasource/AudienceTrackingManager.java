/*
 * Contract for a component that exposes an AirshipAudienceTracking adapter and registers a
 * preference listener against a given Context.
 */
package com.cysanex.fid.android.airship.data.datasource;

import android.content.Context;

import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import org.jetbrains.annotations.NotNull;

public interface AudienceTrackingManager {
  @NotNull
  AirshipAudienceTracking getAudienceTrackingAdapter();

  void registerPreferenceListener(@NotNull Context context);
}
