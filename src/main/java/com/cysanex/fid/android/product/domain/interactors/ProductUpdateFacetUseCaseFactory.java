/*
 * Makes ProductUpdateFacetUseCase objects for Dagger from six providers. They supply a
 * GetServiceSelectionUseCase, a SlotIdInteractor, a FacetRepository, a ProductGetFacetFlowUseCase,
 * a ProductSearchQuery and a LogicPerformanceTrace. The constructor and create() only store the
 * providers. Each get() asks all six in field order and passes the values to newInstance(), which
 * calls the use case constructor. No instance is kept, so the filter and sort factories get a new
 * use case whenever this factory's get() backs their provider.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.performance.LogicPerformanceTrace;
import app.basket2.ProductSearchQuery;
import repositories.FacetRepository;
import domain.usecases.GetServiceSelectionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductUpdateFacetUseCaseFactory implements Factory<ProductUpdateFacetUseCase> {
  // Despite the field name, this supplies a GetServiceSelectionUseCase.
  public final Provider<GetServiceSelectionUseCase> executionContextProvider;

  // Despite the field name, this supplies a SlotIdInteractor, not a repository.
  public final Provider<SlotIdInteractor> slotRepositoryProvider;

  public final Provider<FacetRepository> facetRepositoryProvider;

  // This supplies another use case from this package. Whether it is fresh or shared per call
  // depends on its provider's binding.
  public final Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider;

  // Despite the field name, this supplies a ProductSearchQuery.
  public final Provider<ProductSearchQuery> facetPreferencesProvider;

  // Despite the field name, this supplies a LogicPerformanceTrace.
  public final Provider<LogicPerformanceTrace> analyticsTrackerProvider;

  public ProductUpdateFacetUseCaseFactory(Provider<GetServiceSelectionUseCase> executionContextProvider,
      Provider<SlotIdInteractor> slotRepositoryProvider,
      Provider<FacetRepository> facetRepositoryProvider,
      Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider,
      Provider<ProductSearchQuery> facetPreferencesProvider,
      Provider<LogicPerformanceTrace> analyticsTrackerProvider) {
    this.executionContextProvider = executionContextProvider;
    this.slotRepositoryProvider = slotRepositoryProvider;
    this.facetRepositoryProvider = facetRepositoryProvider;
    this.getFacetFlowUseCaseProvider = getFacetFlowUseCaseProvider;
    this.facetPreferencesProvider = facetPreferencesProvider;
    // All six providers are stored without null checks. A null one fails only when get() runs.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProductUpdateFacetUseCase get() {
    // The six provider calls run from left to right. All six types are different, so an argument
    // passed in the wrong position is a compile error rather than a silent miswiring.
    return newInstance(executionContextProvider.get(), slotRepositoryProvider.get(), facetRepositoryProvider.get(), getFacetFlowUseCaseProvider.get(), facetPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static ProductUpdateFacetUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> executionContextProvider,
      Provider<SlotIdInteractor> slotRepositoryProvider,
      Provider<FacetRepository> facetRepositoryProvider,
      Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider,
      Provider<ProductSearchQuery> facetPreferencesProvider,
      Provider<LogicPerformanceTrace> analyticsTrackerProvider) {
    return new ProductUpdateFacetUseCaseFactory(executionContextProvider, slotRepositoryProvider, facetRepositoryProvider, getFacetFlowUseCaseProvider, facetPreferencesProvider, analyticsTrackerProvider);
  }

  // The parameter order here must stay the same as the ProductUpdateFacetUseCase constructor,
  // because this method passes them straight through.
  public static ProductUpdateFacetUseCase newInstance(
      GetServiceSelectionUseCase executionContext, SlotIdInteractor slotRepository,
      FacetRepository facetRepository, ProductGetFacetFlowUseCase getFacetFlowUseCase,
      ProductSearchQuery facetPreferences, LogicPerformanceTrace analyticsTracker) {
    return new ProductUpdateFacetUseCase(executionContext, slotRepository, facetRepository, getFacetFlowUseCase, facetPreferences, analyticsTracker);
  }
}
