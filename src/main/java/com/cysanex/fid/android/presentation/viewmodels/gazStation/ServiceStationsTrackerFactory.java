/*
 * Builds ServiceStationsTracker objects for Dagger from an AnalyticGlobalDispatcher. The
 * constructor stores the dispatcher's provider. Each get() pulls a dispatcher from that provider
 * and passes it to newInstance, which calls the tracker constructor. create() is the static way to
 * wrap a provider, and newInstance builds a tracker from an already resolved dispatcher. Unlike
 * the view model factories in this package, the tracker has no map or key set module of its own in
 * this package.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceStationsTrackerFactory implements Factory<ServiceStationsTracker> {
  public final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public ServiceStationsTrackerFactory(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
  }

  @Override
  public ServiceStationsTracker get() {
    // A new tracker is constructed on every call, so any sharing of trackers must come from how
    // this factory is scoped where it is used.
    return newInstance(analyticGlobalDispatcherProvider.get());
  }

  public static ServiceStationsTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    return new ServiceStationsTrackerFactory(analyticGlobalDispatcherProvider);
  }

  public static ServiceStationsTracker newInstance(
      AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new ServiceStationsTracker(analyticGlobalDispatcher);
  }
}
