/*
 * Supplies BobItemDetailViewModel instances to Dagger from a GetBobCarouselDetailBySlug interactor
 * and a BobItemDetailAnalytics. Both are held as providers and resolved only inside get, so
 * nothing is built until a view model is requested.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob;

import com.cysanex.fid.android.cms.domain.interactors.GetBobCarouselDetailBySlug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BobItemDetailViewModel_Factory implements Factory<BobItemDetailViewModel> {
  private final Provider<GetBobCarouselDetailBySlug> getBobCarouselDetailBySlugProvider;

  /**
   * Typed by the interface, so whichever implementation is bound to BobItemDetailAnalytics gets
   * injected.
   */
  private final Provider<BobItemDetailAnalytics> analyticsProvider;

  public BobItemDetailViewModel_Factory(
      Provider<GetBobCarouselDetailBySlug> getBobCarouselDetailBySlugProvider,
      Provider<BobItemDetailAnalytics> analyticsProvider) {
    this.getBobCarouselDetailBySlugProvider = getBobCarouselDetailBySlugProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BobItemDetailViewModel get() {
    // Resolves arguments in constructor order, the interactor first and then analytics.
    return newInstance(getBobCarouselDetailBySlugProvider.get(), analyticsProvider.get());
  }

  public static BobItemDetailViewModel_Factory create(
      Provider<GetBobCarouselDetailBySlug> getBobCarouselDetailBySlugProvider,
      Provider<BobItemDetailAnalytics> analyticsProvider) {
    return new BobItemDetailViewModel_Factory(getBobCarouselDetailBySlugProvider, analyticsProvider);
  }

  /**
   * Direct construction path with no provider lookup, for callers that already hold both
   * dependencies.
   */
  public static BobItemDetailViewModel newInstance(
      GetBobCarouselDetailBySlug getBobCarouselDetailBySlug, BobItemDetailAnalytics analytics) {
    return new BobItemDetailViewModel(getBobCarouselDetailBySlug, analytics);
  }
}
