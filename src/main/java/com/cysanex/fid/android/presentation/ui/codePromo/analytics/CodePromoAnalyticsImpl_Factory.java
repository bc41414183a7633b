/*
 * Builds CodePromoAnalyticsImpl objects by taking an AnalyticGlobalDispatcher from the stored
 * provider and passing it to the constructor. create wraps a provider in a factory. newInstance
 * lets callers build an instance from a dispatcher they already hold. get always goes through
 * newInstance, so every call returns a new object.
 */
package com.cysanex.fid.android.presentation.ui.codePromo.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodePromoAnalyticsImpl_Factory implements Factory<CodePromoAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CodePromoAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CodePromoAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static CodePromoAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CodePromoAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static CodePromoAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CodePromoAnalyticsImpl(analyticManager);
  }
}
