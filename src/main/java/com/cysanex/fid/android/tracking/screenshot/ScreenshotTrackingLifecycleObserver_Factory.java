/*
 * Builds the ScreenshotTrackingLifecycleObserver around a ScreenshotTracking taken from its
 * provider. The Singleton scope appears here only as metadata, and get itself constructs a new
 * observer every time. Keeping one shared observer is left to whatever wraps this factory.
 */
package com.cysanex.fid.android.tracking.screenshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScreenshotTrackingLifecycleObserver_Factory implements Factory<ScreenshotTrackingLifecycleObserver> {
  private final Provider<ScreenshotTracking> screenshotTrackingProvider;

  public ScreenshotTrackingLifecycleObserver_Factory(
      Provider<ScreenshotTracking> screenshotTrackingProvider) {
    this.screenshotTrackingProvider = screenshotTrackingProvider;
  }

  @Override
  public ScreenshotTrackingLifecycleObserver get() {
    // Resolves the ScreenshotTracking interface, so the observer wraps whichever implementation is
    // bound to that interface.
    return newInstance(screenshotTrackingProvider.get());
  }

  public static ScreenshotTrackingLifecycleObserver_Factory create(
      Provider<ScreenshotTracking> screenshotTrackingProvider) {
    return new ScreenshotTrackingLifecycleObserver_Factory(screenshotTrackingProvider);
  }

  public static ScreenshotTrackingLifecycleObserver newInstance(
      ScreenshotTracking screenshotTracking) {
    return new ScreenshotTrackingLifecycleObserver(screenshotTracking);
  }
}
