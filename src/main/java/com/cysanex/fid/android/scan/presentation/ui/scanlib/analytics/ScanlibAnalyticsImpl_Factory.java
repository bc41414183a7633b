/*
 * Builds ScanlibAnalyticsImpl objects for Dagger from a provider of AnalyticGlobalDispatcher held
 * in a final field. get() resolves that provider and hands the dispatcher to newInstance, while
 * create() only wraps the provider. Nothing is cached here, so each get() yields a new instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanlibAnalyticsImpl_Factory implements Factory<ScanlibAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  public ScanlibAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ScanlibAnalyticsImpl get() {
    // The dispatcher is fetched on each get(), not when the factory is built.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ScanlibAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new ScanlibAnalyticsImpl_Factory(analyticsManagerProvider);
  }

  public static ScanlibAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticsManager) {
    return new ScanlibAnalyticsImpl(analyticsManager);
  }
}
