/*
 * Hands Dagger a way to build ValidationDallaBexStoreViewModel: an instance holds a
 * DallaBexAnalytics provider, and get() reads it and passes the result through newInstance to the
 * constructor, while the static create() wraps a provider in a new factory.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation;

import com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics.DallaBexAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that builds ValidationDallaBexStoreViewModel. Each get() call creates a new view
 * model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidationDallaBexStoreViewModel_Factory implements Factory<ValidationDallaBexStoreViewModel> {
  private final Provider<DallaBexAnalytics> analyticsProvider;

  public ValidationDallaBexStoreViewModel_Factory(
      Provider<DallaBexAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ValidationDallaBexStoreViewModel get() {
    // Calls the provider anew each time, so whether two view models share one analytics object
    // depends on the scope of that binding, not on this factory.
    return newInstance(analyticsProvider.get());
  }

  public static ValidationDallaBexStoreViewModel_Factory create(
      Provider<DallaBexAnalytics> analyticsProvider) {
    return new ValidationDallaBexStoreViewModel_Factory(analyticsProvider);
  }

  public static ValidationDallaBexStoreViewModel newInstance(DallaBexAnalytics analytics) {
    return new ValidationDallaBexStoreViewModel(analytics);
  }
}
