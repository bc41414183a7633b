/*
 * Makes AddMarketingElementsToPlpUseCase objects for Dagger from three providers: a
 * OneAdItemsUseCase, a PlpMarketingMapper and a tracking interactor. The constructor and create()
 * only store the providers. Each get() takes one value from each provider and passes them to
 * newInstance(), which calls the use case constructor. Nothing is cached, so every get() returns a
 * new use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.geo.OneAdItemsUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.basket2.PlpMarketingMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMarketingElementsToPlpUseCaseFactory implements Factory<AddMarketingElementsToPlpUseCase> {
  // The providers are stored as given, with no null check. A null provider only fails, with a
  // NullPointerException, when get() runs.
  public final Provider<OneAdItemsUseCase> marketingElementsRepositoryProvider;

  public final Provider<PlpMarketingMapper> plpMarketingMapperProvider;

  public final Provider<CriteoTrackingOneAdInteractor> criteoTrackerProvider;

  public AddMarketingElementsToPlpUseCaseFactory(
      Provider<OneAdItemsUseCase> marketingElementsRepositoryProvider,
      Provider<PlpMarketingMapper> plpMarketingMapperProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoTrackerProvider) {
    this.marketingElementsRepositoryProvider = marketingElementsRepositoryProvider;
    this.plpMarketingMapperProvider = plpMarketingMapperProvider;
    this.criteoTrackerProvider = criteoTrackerProvider;
  }

  @Override
  public AddMarketingElementsToPlpUseCase get() {
    // Java evaluates the arguments from left to right. The providers are therefore asked in this
    // order on every call: OneAdItemsUseCase, then mapper, then tracker.
    return newInstance(marketingElementsRepositoryProvider.get(), plpMarketingMapperProvider.get(), criteoTrackerProvider.get());
  }

  public static AddMarketingElementsToPlpUseCaseFactory create(
      Provider<OneAdItemsUseCase> marketingElementsRepositoryProvider,
      Provider<PlpMarketingMapper> plpMarketingMapperProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoTrackerProvider) {
    return new AddMarketingElementsToPlpUseCaseFactory(marketingElementsRepositoryProvider, plpMarketingMapperProvider, criteoTrackerProvider);
  }

  // A caller that already has the three objects can use this to build the use case without going
  // through any providers.
  public static AddMarketingElementsToPlpUseCase newInstance(
      OneAdItemsUseCase marketingElementsRepository, PlpMarketingMapper plpMarketingMapper,
      CriteoTrackingOneAdInteractor criteoTracker) {
    return new AddMarketingElementsToPlpUseCase(marketingElementsRepository, plpMarketingMapper, criteoTracker);
  }
}
