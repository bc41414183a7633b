/*
 * Exposes two tracking values that are read from the ConfigManager singleton's tracking config on
 * every call, with nothing cached, so callers always see whatever the config holds at the moment
 * of the call.
 */
package com.cysanex.fid.android.utils.tagging.inbox;

import config.ConfigManager;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(
    parameters = 1
)
public final class AudienceTrackingSettings {
  public static final int $stable = 0;

  @Inject
  public AudienceTrackingSettings() {
    super();
  }

  public final int getTrackingLimit() {
    return ConfigManager.getInstance().getTrackingConfig().getTrackingLimit();
  }

  public final int getRetryCount() {
    return ConfigManager.getInstance().getTrackingConfig().getRetryCount();
  }
}
