/*
 * Dagger factory that keeps one Provider per dependency of AnalyticGlobalDispatcher and combines
 * them on demand. create() stores the three providers, get() resolves them, and newInstance()
 * passes the results to the constructor in the same order.
 */
package com.cysanex.fid.android.analytics.data.analytics;

import app.analytics.events.LorroviaEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds AnalyticGlobalDispatcher from the Firebase sender, the OneTrack dispatcher and the
 * Lorrovia tracker. The Singleton scope is only recorded here, and get() creates a new instance
 * each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CompositeAnalyticsTrackerFactory implements Factory<AnalyticGlobalDispatcher> {
  public final Provider<FirebaseAnalyticsSender> senderProvider;

  public final Provider<OneTrackAnalyticsDispatcher> dispatcherProvider;

  public final Provider<LorroviaEventTracker> trackerProvider;

  public CompositeAnalyticsTrackerFactory(Provider<FirebaseAnalyticsSender> senderProvider,
      Provider<OneTrackAnalyticsDispatcher> dispatcherProvider,
      Provider<LorroviaEventTracker> trackerProvider) {
    this.senderProvider = senderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticGlobalDispatcher get() {
    // Resolution runs left to right, so if the sender's Provider throws, the other two providers
    // are never queried.
    return newInstance(senderProvider.get(), dispatcherProvider.get(), trackerProvider.get());
  }

  public static CompositeAnalyticsTrackerFactory create(
      Provider<FirebaseAnalyticsSender> senderProvider,
      Provider<OneTrackAnalyticsDispatcher> dispatcherProvider,
      Provider<LorroviaEventTracker> trackerProvider) {
    return new CompositeAnalyticsTrackerFactory(senderProvider, dispatcherProvider, trackerProvider);
  }

  /**
   * Static entry point for code that already holds the three parts; the argument order matches the
   * constructor: sender, dispatcher, tracker.
   */
  public static AnalyticGlobalDispatcher newInstance(FirebaseAnalyticsSender sender,
      OneTrackAnalyticsDispatcher dispatcher, LorroviaEventTracker tracker) {
    return new AnalyticGlobalDispatcher(sender, dispatcher, tracker);
  }
}
