/*
 * Creates ServicesViewModel instances with a ServicesAnalytics taken from its provider, so the
 * view model receives its analytics through the interface type.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<ServicesAnalytics> analyticsProvider;

  public ServicesViewModel_Factory(Provider<ServicesAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Nothing is cached here: every get() reads the provider and constructs a new
    // ServicesViewModel.
    return newInstance(analyticsProvider.get());
  }

  public static ServicesViewModel_Factory create(Provider<ServicesAnalytics> analyticsProvider) {
    return new ServicesViewModel_Factory(analyticsProvider);
  }

  /**
   * Static path for callers that already hold an analytics object and need no provider.
   */
  public static ServicesViewModel newInstance(ServicesAnalytics analytics) {
    return new ServicesViewModel(analytics);
  }
}
