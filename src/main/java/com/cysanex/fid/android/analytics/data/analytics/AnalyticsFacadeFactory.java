/*
 * Dagger factory that produces AnalyticsConsentHandler from an AnalyticGlobalDispatcher. get()
 * resolves the dispatcher through the Provider and calls newInstance(), which calls the
 * constructor. The Singleton scope appears only as metadata, so each get() builds a new handler.
 */
package com.cysanex.fid.android.analytics.data.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsFacadeFactory implements Factory<AnalyticsConsentHandler> {
  public final Provider<AnalyticGlobalDispatcher> trackerProvider;

  public AnalyticsFacadeFactory(Provider<AnalyticGlobalDispatcher> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticsConsentHandler get() {
    return newInstance(trackerProvider.get());
  }

  public static AnalyticsFacadeFactory create(Provider<AnalyticGlobalDispatcher> trackerProvider) {
    return new AnalyticsFacadeFactory(trackerProvider);
  }

  /**
   * Builds a handler around a dispatcher that has already been resolved, without going through a
   * Provider.
   */
  public static AnalyticsConsentHandler newInstance(AnalyticGlobalDispatcher tracker) {
    return new AnalyticsConsentHandler(tracker);
  }
}
