/*
 * Creates LuckyCartAnalyticsHandler objects from an AnalyticGlobalDispatcher provider. get()
 * resolves the dispatcher anew on every call and passes it to newInstance(), the only place the
 * constructor is called. create() is the static way to wrap a provider into this factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LuckyCartAnalyticsHandler_Factory implements Factory<LuckyCartAnalyticsHandler> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LuckyCartAnalyticsHandler_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public LuckyCartAnalyticsHandler get() {
    // Builds a new handler per call; whether the dispatcher is shared is up to the dispatcher's
    // own binding.
    return newInstance(analyticManagerProvider.get());
  }

  public static LuckyCartAnalyticsHandler_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LuckyCartAnalyticsHandler_Factory(analyticManagerProvider);
  }

  public static LuckyCartAnalyticsHandler newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new LuckyCartAnalyticsHandler(analyticManager);
  }
}
