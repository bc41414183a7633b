/*
 * Builds the scan barcode analytics view model from an application-qualified context and an
 * analytics dispatcher. The dependencies come from providers stored at construction. Each get call
 * fetches both dependencies and constructs a new view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScanBarCodeAnalyticsViewModel_Factory implements Factory<ScanBarCodeAnalyticsViewModel> {
  /**
   * Bound to the application context qualifier declared in the annotation above, not an activity
   * context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ScanBarCodeAnalyticsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ScanBarCodeAnalyticsViewModel get() {
    // Nothing is cached here, so each call creates a new view model and whatever the providers
    // return at that moment.
    return newInstance(contextProvider.get(), analyticManagerProvider.get());
  }

  /**
   * Wraps the providers without calling them, so dependency lookup waits until get.
   */
  public static ScanBarCodeAnalyticsViewModel_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ScanBarCodeAnalyticsViewModel_Factory(contextProvider, analyticManagerProvider);
  }

  /**
   * Constructs the view model directly from ready instances, bypassing the providers.
   */
  public static ScanBarCodeAnalyticsViewModel newInstance(Context context,
      AnalyticGlobalDispatcher analyticManager) {
    return new ScanBarCodeAnalyticsViewModel(context, analyticManager);
  }
}
