/*
 * Supplies OtpSmsAnalyticsImpl instances to Dagger by taking an AnalyticGlobalDispatcher from the
 * injected provider on each get call and passing it to the constructor. create wraps a provider in
 * a factory, and newInstance builds the object directly from a dispatcher that is already
 * resolved.
 */
package com.cysanex.fid.android.otpsms.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpSmsAnalyticsImpl_Factory implements Factory<OtpSmsAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public OtpSmsAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public OtpSmsAnalyticsImpl get() {
    // The provider is queried on every call, so whether instances share one dispatcher depends on
    // how that provider is scoped.
    return newInstance(analyticManagerProvider.get());
  }

  public static OtpSmsAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new OtpSmsAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static OtpSmsAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new OtpSmsAnalyticsImpl(analyticManager);
  }
}
