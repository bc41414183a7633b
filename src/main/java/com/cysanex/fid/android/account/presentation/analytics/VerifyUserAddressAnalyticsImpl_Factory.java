/*
 * Supplies VerifyUserAddressAnalyticsImpl to Dagger from one AnalyticGlobalDispatcher provider.
 * create stores the provider, and get resolves it and delegates construction to the static
 * newInstance.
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
public final class VerifyUserAddressAnalyticsImpl_Factory implements Factory<VerifyUserAddressAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public VerifyUserAddressAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static VerifyUserAddressAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new VerifyUserAddressAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static VerifyUserAddressAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new VerifyUserAddressAnalyticsImpl(analyticManager);
  }

  @Override
  public VerifyUserAddressAnalyticsImpl get() {
    // Each call resolves the dispatcher again and builds a new VerifyUserAddressAnalyticsImpl, so
    // repeated calls do not return the same object.
    return newInstance(analyticManagerProvider.get());
  }
}
