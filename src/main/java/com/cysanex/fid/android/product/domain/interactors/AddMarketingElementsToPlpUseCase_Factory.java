/*
 * Dagger factory that assembles AddMarketingElementsToPlpUseCase from three collaborators: the
 * sponsored items source lookup, the sponsored cache clearing check and the ad tracking use case.
 * get resolves all three providers and forwards them to newInstance, which calls the constructor
 * directly. Nothing is scoped or cached, so every get call yields a new use case together with
 * freshly resolved dependencies.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase;
import com.cysanex.fid.android.domain.interactors.product.ShouldClearSponsoredItemsCacheUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddMarketingElementsToPlpUseCase_Factory implements Factory<AddMarketingElementsToPlpUseCase> {
  /**
   * Resolved first in get; its position matches the constructor's first parameter.
   */
  private final Provider<GetSponsoredItemsSourceUseCase> getSponsoredItemsSourceUseCaseProvider;

  /**
   * Second constructor argument; swapping it with its neighbours would not compile, since each has
   * its own type.
   */
  private final Provider<ShouldClearSponsoredItemsCacheUseCase> shouldClearSponsoredItemsCacheUseCaseProvider;

  /**
   * Third and last argument passed to the use case.
   */
  private final Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider;

  public AddMarketingElementsToPlpUseCase_Factory(
      Provider<GetSponsoredItemsSourceUseCase> getSponsoredItemsSourceUseCaseProvider,
      Provider<ShouldClearSponsoredItemsCacheUseCase> shouldClearSponsoredItemsCacheUseCaseProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider) {
    this.getSponsoredItemsSourceUseCaseProvider = getSponsoredItemsSourceUseCaseProvider;
    this.shouldClearSponsoredItemsCacheUseCaseProvider = shouldClearSponsoredItemsCacheUseCaseProvider;
    this.oneAdTrackingUseCaseProvider = oneAdTrackingUseCaseProvider;
  }

  @Override
  public AddMarketingElementsToPlpUseCase get() {
    // Providers are queried in declaration order on each call, so any unscoped dependency is
    // rebuilt every time.
    return newInstance(getSponsoredItemsSourceUseCaseProvider.get(), shouldClearSponsoredItemsCacheUseCaseProvider.get(), oneAdTrackingUseCaseProvider.get());
  }

  /**
   * Static entry point used to wire this factory from providers without touching the constructor
   * directly.
   */
  public static AddMarketingElementsToPlpUseCase_Factory create(
      Provider<GetSponsoredItemsSourceUseCase> getSponsoredItemsSourceUseCaseProvider,
      Provider<ShouldClearSponsoredItemsCacheUseCase> shouldClearSponsoredItemsCacheUseCaseProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider) {
    return new AddMarketingElementsToPlpUseCase_Factory(getSponsoredItemsSourceUseCaseProvider, shouldClearSponsoredItemsCacheUseCaseProvider, oneAdTrackingUseCaseProvider);
  }

  /**
   * Builds the use case from ready instances, bypassing the providers, so it can be called without
   * a Dagger graph.
   */
  public static AddMarketingElementsToPlpUseCase newInstance(
      GetSponsoredItemsSourceUseCase getSponsoredItemsSourceUseCase,
      ShouldClearSponsoredItemsCacheUseCase shouldClearSponsoredItemsCacheUseCase,
      OneAdTrackingUseCase oneAdTrackingUseCase) {
    return new AddMarketingElementsToPlpUseCase(getSponsoredItemsSourceUseCase, shouldClearSponsoredItemsCacheUseCase, oneAdTrackingUseCase);
  }
}
