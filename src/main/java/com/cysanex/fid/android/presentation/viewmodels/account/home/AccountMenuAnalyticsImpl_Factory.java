/*
 * Builds AccountMenuAnalyticsImpl for dependency injection. The constructor stores one provider
 * per dependency. get() pulls a value from each provider and passes both to newInstance, which
 * calls the implementation's constructor. The static create and newInstance methods let other
 * injection code build the factory or the object without holding an instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMenuAnalyticsImpl_Factory implements Factory<AccountMenuAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public AccountMenuAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public AccountMenuAnalyticsImpl get() {
    // Each call asks both providers again, so whether the dispatcher and tracker are shared
    // depends on how those providers are scoped. The get() calls follow the constructor's
    // parameter order.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }

  public static AccountMenuAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new AccountMenuAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  public static AccountMenuAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new AccountMenuAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }
}
