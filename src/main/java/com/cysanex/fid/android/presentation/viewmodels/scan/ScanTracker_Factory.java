/*
 * A Dagger factory that builds a ScanBarCodeAnalyticsViewModel from a Context and an
 * AnalyticGlobalDispatcher. create() only stores the two providers. Each get() reads both and
 * constructs a new instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan;

import android.content.Context;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the ApplicationContext qualifier, so the injected Context is the application context and
 * not an activity.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ScanTracker_Factory implements Factory<ScanBarCodeAnalyticsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public ScanTracker_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScanBarCodeAnalyticsViewModel get() {
    // Context first, dispatcher second, matching the newInstance and constructor signature.
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static ScanTracker_Factory create(
      Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new ScanTracker_Factory(contextProvider, analyticsProvider);
  }

  /**
   * Direct path for callers already holding both dependencies.
   */
  public static ScanBarCodeAnalyticsViewModel newInstance(Context context,
      AnalyticGlobalDispatcher analytics) {
    return new ScanBarCodeAnalyticsViewModel(context, analytics);
  }
}
