/*
 * Builds ScreenshotTrackingImpl instances from two dependencies: the ContentObserverManager that
 * registers observers, and the AnalyticGlobalDispatcher. get pulls both from their providers and
 * passes them to newInstance. newInstance can also be called directly with objects that are
 * already built. create stores the two providers without resolving either, so nothing is built
 * until get runs.
 */
package com.cysanex.fid.android.tracking.screenshot;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenshotTrackingImpl_Factory implements Factory<ScreenshotTrackingImpl> {
  private final Provider<ContentObserverManager> contentObserverManagerProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public ScreenshotTrackingImpl_Factory(
      Provider<ContentObserverManager> contentObserverManagerProvider,
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    this.contentObserverManagerProvider = contentObserverManagerProvider;
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
  }

  @Override
  public ScreenshotTrackingImpl get() {
    // Providers are resolved on each call in argument order, content manager first and dispatcher
    // second. Two calls may therefore yield trackers that do or do not share dependencies,
    // depending on those bindings.
    return newInstance(contentObserverManagerProvider.get(), analyticGlobalDispatcherProvider.get());
  }

  public static ScreenshotTrackingImpl_Factory create(
      Provider<ContentObserverManager> contentObserverManagerProvider,
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    return new ScreenshotTrackingImpl_Factory(contentObserverManagerProvider, analyticGlobalDispatcherProvider);
  }

  public static ScreenshotTrackingImpl newInstance(
      ContentObserverManager contentObserverManager,
      AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new ScreenshotTrackingImpl(contentObserverManager, analyticGlobalDispatcher);
  }
}
