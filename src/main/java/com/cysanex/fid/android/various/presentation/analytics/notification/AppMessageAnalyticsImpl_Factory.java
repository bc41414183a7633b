/*
 * Dagger factory that builds AppMessageAnalyticsImpl from an AnalyticGlobalDispatcher provider.
 * create only wraps the provider. get asks it for a dispatcher and passes that to newInstance,
 * which calls the constructor.
 */
package com.cysanex.fid.android.various.presentation.analytics.notification;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMessageAnalyticsImpl_Factory implements Factory<AppMessageAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AppMessageAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public AppMessageAnalyticsImpl get() {
    // The provider is asked on every call, so whether the dispatcher is shared depends on the
    // provider's own scoping, while each call returns a new AppMessageAnalyticsImpl.
    return newInstance(analyticManagerProvider.get());
  }

  public static AppMessageAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AppMessageAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static AppMessageAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new AppMessageAnalyticsImpl(analyticManager);
  }
}
