/*
 * Builds LoyaltyReplaceAttachedCardViewModel instances for the dependency graph from a stored
 * provider of its analytics dependency. get() asks that provider for a value on every call and
 * passes it to newInstance(), which is the one place the constructor is called. The static
 * create() wraps a provider into a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard;

import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyReplaceAttachedCardAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyReplaceAttachedCardViewModel_Factory implements Factory<LoyaltyReplaceAttachedCardViewModel> {
  /**
   * Read on each get() rather than at construction, so the analytics value is resolved only when a
   * view model is made.
   */
  private final Provider<LoyaltyReplaceAttachedCardAnalytics> analyticsProvider;

  public LoyaltyReplaceAttachedCardViewModel_Factory(
      Provider<LoyaltyReplaceAttachedCardAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyReplaceAttachedCardViewModel get() {
    // Each call builds a new view model; whether the analytics object is shared depends on how its
    // own provider is bound.
    return newInstance(analyticsProvider.get());
  }

  public static LoyaltyReplaceAttachedCardViewModel_Factory create(
      Provider<LoyaltyReplaceAttachedCardAnalytics> analyticsProvider) {
    return new LoyaltyReplaceAttachedCardViewModel_Factory(analyticsProvider);
  }

  public static LoyaltyReplaceAttachedCardViewModel newInstance(
      LoyaltyReplaceAttachedCardAnalytics analytics) {
    return new LoyaltyReplaceAttachedCardViewModel(analytics);
  }
}
