/*
 * Dagger factory for CookiesTracersPolicyViewModel. get() resolves a CookiesTracersPolicyAnalytics
 * from the stored provider and hands it to newInstance, which invokes the view model constructor.
 * create builds the factory from a provider, and newInstance is the direct path when the analytics
 * object is already at hand.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CookiesTracersPolicyViewModel_Factory implements Factory<CookiesTracersPolicyViewModel> {
  private final Provider<CookiesTracersPolicyAnalytics> analyticsProvider;

  public CookiesTracersPolicyViewModel_Factory(
      Provider<CookiesTracersPolicyAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CookiesTracersPolicyViewModel get() {
    // Each call builds a new view model and fetches the analytics dependency again.
    return newInstance(analyticsProvider.get());
  }

  public static CookiesTracersPolicyViewModel_Factory create(
      Provider<CookiesTracersPolicyAnalytics> analyticsProvider) {
    return new CookiesTracersPolicyViewModel_Factory(analyticsProvider);
  }

  public static CookiesTracersPolicyViewModel newInstance(CookiesTracersPolicyAnalytics analytics) {
    return new CookiesTracersPolicyViewModel(analytics);
  }
}
