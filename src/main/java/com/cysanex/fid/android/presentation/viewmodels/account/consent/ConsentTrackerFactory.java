/*
 * Builds ConsentOptinsTracker objects for Dagger from an EventTracker and an
 * AnalyticGlobalDispatcher. Each get() resolves both providers and passes them to the tracker
 * constructor in that order. create() wraps the providers, and newInstance() builds from instances
 * the caller already holds.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import app.analytics.events.EventTracker;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentTrackerFactory implements Factory<ConsentOptinsTracker> {
  /**
   * Despite its name, this field supplies the EventTracker, which is the first constructor
   * argument.
   */
  public final Provider<EventTracker> repository;

  /**
   * Supplies the AnalyticGlobalDispatcher, which is the second argument.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

  public ConsentTrackerFactory(Provider<EventTracker> repository,
      Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    this.repository = repository;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public ConsentOptinsTracker get() {
    // Each call builds a separate tracker. Sharing, if any, depends on how the component binds
    // this factory.
    return newInstance(repository.get(), analyticsTracker.get());
  }

  public static ConsentTrackerFactory create(Provider<EventTracker> repository,
      Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    return new ConsentTrackerFactory(repository, analyticsTracker);
  }

  public static ConsentOptinsTracker newInstance(EventTracker repository,
      AnalyticGlobalDispatcher analyticsTracker) {
    return new ConsentOptinsTracker(repository, analyticsTracker);
  }
}
