/*
 * Dagger factory that builds MobileEditorialAnalyticsImpl from one AnalyticGlobalDispatcher; get()
 * pulls the dispatcher from the stored provider on each call and hands it to newInstance, so every
 * call yields a new instance.
 */
package com.cysanex.fid.android.cms.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MobileEditorialAnalyticsImpl_Factory implements Factory<MobileEditorialAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public MobileEditorialAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public MobileEditorialAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static MobileEditorialAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new MobileEditorialAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static entry that constructs the implementation directly from a ready dispatcher; get() uses
   * it, and it can be called without any provider.
   */
  public static MobileEditorialAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new MobileEditorialAnalyticsImpl(analyticManager);
  }
}
