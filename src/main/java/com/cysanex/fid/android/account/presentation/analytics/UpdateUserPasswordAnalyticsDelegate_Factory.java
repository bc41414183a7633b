/*
 * Supplies UpdateUserPasswordAnalyticsDelegate to Dagger through an AnalyticGlobalDispatcher
 * provider. create wraps the provider in a factory, get resolves it, and newInstance calls the
 * constructor.
 */
package com.cysanex.fid.android.account.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserPasswordAnalyticsDelegate_Factory implements Factory<UpdateUserPasswordAnalyticsDelegate> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public UpdateUserPasswordAnalyticsDelegate_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static UpdateUserPasswordAnalyticsDelegate_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new UpdateUserPasswordAnalyticsDelegate_Factory(analyticManagerProvider);
  }

  /**
   * Being static, this lets a caller that already holds a dispatcher create the delegate without
   * going through a provider.
   */
  public static UpdateUserPasswordAnalyticsDelegate newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new UpdateUserPasswordAnalyticsDelegate(analyticManager);
  }

  @Override
  public UpdateUserPasswordAnalyticsDelegate get() {
    // The provider is resolved each time and a new delegate is returned, so this factory keeps no
    // instance between calls.
    return newInstance(analyticManagerProvider.get());
  }
}
