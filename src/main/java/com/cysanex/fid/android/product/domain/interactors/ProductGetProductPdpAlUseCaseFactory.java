/*
 * Makes ProductGetProductPdpAlUseCase objects for Dagger from three providers. One gives a
 * ProductGetProductPdpUseCase, one a GetServiceSelectionUseCase and one a LogicPerformanceTrace.
 * Each get() asks the three providers in that order and passes the results to newInstance(), which
 * calls the use case constructor. The factory keeps no instance between calls.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.performance.LogicPerformanceTrace;
import domain.usecases.GetServiceSelectionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetProductPdpAlUseCaseFactory implements Factory<ProductGetProductPdpAlUseCase> {
  // This provider supplies another use case rather than a repository. Whether get() receives a
  // fresh or a shared PDP use case depends on how the provider is bound.
  public final Provider<ProductGetProductPdpUseCase> pdpUseCaseProvider;

  // Despite the field name, this supplies a GetServiceSelectionUseCase.
  public final Provider<GetServiceSelectionUseCase> executionContextProvider;

  // Despite the field name, this supplies a LogicPerformanceTrace.
  public final Provider<LogicPerformanceTrace> analyticsTrackerProvider;

  public ProductGetProductPdpAlUseCaseFactory(Provider<ProductGetProductPdpUseCase> pdpUseCaseProvider,
      Provider<GetServiceSelectionUseCase> executionContextProvider,
      Provider<LogicPerformanceTrace> analyticsTrackerProvider) {
    this.pdpUseCaseProvider = pdpUseCaseProvider;
    this.executionContextProvider = executionContextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProductGetProductPdpAlUseCase get() {
    // All three argument types differ, so passing them in the wrong order is a compile error, not
    // a silent miswiring.
    return newInstance(pdpUseCaseProvider.get(), executionContextProvider.get(), analyticsTrackerProvider.get());
  }

  public static ProductGetProductPdpAlUseCaseFactory create(
      Provider<ProductGetProductPdpUseCase> pdpUseCaseProvider,
      Provider<GetServiceSelectionUseCase> executionContextProvider,
      Provider<LogicPerformanceTrace> analyticsTrackerProvider) {
    return new ProductGetProductPdpAlUseCaseFactory(pdpUseCaseProvider, executionContextProvider, analyticsTrackerProvider);
  }

  public static ProductGetProductPdpAlUseCase newInstance(ProductGetProductPdpUseCase pdpUseCase,
      GetServiceSelectionUseCase executionContext, LogicPerformanceTrace analyticsTracker) {
    return new ProductGetProductPdpAlUseCase(pdpUseCase, executionContext, analyticsTracker);
  }
}
