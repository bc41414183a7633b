/*
 * Builds MyListsAnalyticsImpl objects for Dagger from a provider of AnalyticGlobalDispatcher.
 * get() resolves the dispatcher and newInstance passes it straight to the constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyListsAnalyticsImpl_Factory implements Factory<MyListsAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public MyListsAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public MyListsAnalyticsImpl get() {
    // The provider is queried on each call and a new MyListsAnalyticsImpl is built each time. This
    // factory keeps no instance between calls.
    return newInstance(analyticManagerProvider.get());
  }

  public static MyListsAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new MyListsAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static MyListsAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new MyListsAnalyticsImpl(analyticManager);
  }
}
