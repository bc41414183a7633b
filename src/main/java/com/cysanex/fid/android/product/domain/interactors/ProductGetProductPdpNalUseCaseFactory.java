/*
 * Makes ProductGetProductPdpNalUseCase objects for Dagger. It has the same three dependencies as
 * the Al factory: a ProductGetProductPdpUseCase, a GetServiceSelectionUseCase and a
 * LogicPerformanceTrace. get() asks each provider once, in field order, and passes the values to
 * newInstance() for the constructor. A new use case comes back on every call.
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
public final class ProductGetProductPdpNalUseCaseFactory implements Factory<ProductGetProductPdpNalUseCase> {
  // The PDP use case comes from its own provider. Whether it is new or shared per call depends on
  // that provider's binding.
  public final Provider<ProductGetProductPdpUseCase> pdpUseCaseProvider;

  // Despite the field name, this supplies a GetServiceSelectionUseCase.
  public final Provider<GetServiceSelectionUseCase> executionContextProvider;

  // Despite the field name, this supplies a LogicPerformanceTrace.
  public final Provider<LogicPerformanceTrace> analyticsTrackerProvider;

  public ProductGetProductPdpNalUseCaseFactory(Provider<ProductGetProductPdpUseCase> pdpUseCaseProvider,
      Provider<GetServiceSelectionUseCase> executionContextProvider,
      Provider<LogicPerformanceTrace> analyticsTrackerProvider) {
    this.pdpUseCaseProvider = pdpUseCaseProvider;
    this.executionContextProvider = executionContextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProductGetProductPdpNalUseCase get() {
    return newInstance(pdpUseCaseProvider.get(), executionContextProvider.get(), analyticsTrackerProvider.get());
  }

  public static ProductGetProductPdpNalUseCaseFactory create(
      Provider<ProductGetProductPdpUseCase> pdpUseCaseProvider,
      Provider<GetServiceSelectionUseCase> executionContextProvider,
      Provider<LogicPerformanceTrace> analyticsTrackerProvider) {
    return new ProductGetProductPdpNalUseCaseFactory(pdpUseCaseProvider, executionContextProvider, analyticsTrackerProvider);
  }

  // Builds the use case directly from ready objects. Its parameter order must match the use case
  // constructor, which is the order get() uses.
  public static ProductGetProductPdpNalUseCase newInstance(ProductGetProductPdpUseCase pdpUseCase,
      GetServiceSelectionUseCase executionContext, LogicPerformanceTrace analyticsTracker) {
    return new ProductGetProductPdpNalUseCase(pdpUseCase, executionContext, analyticsTracker);
  }
}
