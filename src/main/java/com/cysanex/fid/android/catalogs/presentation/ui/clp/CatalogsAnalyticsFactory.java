/*
 * Creates CatalogTrackerImpl objects for Dagger from four providers kept in final fields. get
 * pulls one value from each, in field order, and hands them to newInstance, which calls the
 * CatalogTrackerImpl constructor directly. create is a static alternative to the constructor. The
 * class-level qualifier metadata marks the Context as the application context, so the tracker is
 * built with that rather than an activity context.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import android.content.Context;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import app.analytics.AppsFlyerTrackingManager;

import app.analytics.events.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CatalogsAnalyticsFactory implements Factory<CatalogTrackerImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public final Provider<Context> contextProvider;

  // The names sessionProvider and consentProvider do not follow their types: this one supplies the
  // tracking manager given third to the tracker, and the next supplies the EventTracker given
  // fourth.
  public final Provider<AppsFlyerTrackingManager> sessionProvider;

  public final Provider<EventTracker> consentProvider;

  public CatalogsAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<Context> contextProvider, Provider<AppsFlyerTrackingManager> sessionProvider,
      Provider<EventTracker> consentProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public CatalogTrackerImpl get() {
    return newInstance(analyticsProvider.get(), contextProvider.get(), sessionProvider.get(), consentProvider.get());
  }

  public static CatalogsAnalyticsFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<Context> contextProvider, Provider<AppsFlyerTrackingManager> sessionProvider,
      Provider<EventTracker> consentProvider) {
    return new CatalogsAnalyticsFactory(analyticsProvider, contextProvider, sessionProvider, consentProvider);
  }

  public static CatalogTrackerImpl newInstance(AnalyticGlobalDispatcher analytics, Context context,
      AppsFlyerTrackingManager session, EventTracker consent) {
    return new CatalogTrackerImpl(analytics, context, session, consent);
  }
}
