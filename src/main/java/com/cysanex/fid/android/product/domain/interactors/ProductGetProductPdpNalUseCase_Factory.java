/*
 * Builds ProductGetProductPdpNalUseCase objects from three providers: the shared product PDP use
 * case, the service selection use case and the performance logger. Unlike the Al factory beside
 * it, it supplies no cached user info. The providers are stored at construction and resolved only
 * inside get(), each once per call, before newInstance builds the object. With no declared scope,
 * each get() gives a new instance.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetProductPdpNalUseCase_Factory implements Factory<ProductGetProductPdpNalUseCase> {
  private final Provider<ProductGetProductPdpUseCase> productGetProductPdpUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public ProductGetProductPdpNalUseCase_Factory(
      Provider<ProductGetProductPdpUseCase> productGetProductPdpUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.productGetProductPdpUseCaseProvider = productGetProductPdpUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public ProductGetProductPdpNalUseCase get() {
    // Providers are read in the order product, service selection, performance, which matches
    // newInstance's parameters. A provider that throws ends the call before any use case is built.
    return newInstance(productGetProductPdpUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), performanceProvider.get());
  }

  public static ProductGetProductPdpNalUseCase_Factory create(
      Provider<ProductGetProductPdpUseCase> productGetProductPdpUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new ProductGetProductPdpNalUseCase_Factory(productGetProductPdpUseCaseProvider, getServiceSelectionUseCaseProvider, performanceProvider);
  }

  /**
   * This is the static path for callers that already hold the three dependencies. It skips
   * providers and still builds a new object each time.
   */
  public static ProductGetProductPdpNalUseCase newInstance(ProductGetProductPdpUseCase productGetProductPdpUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase, LogicPerformance performance) {
    return new ProductGetProductPdpNalUseCase(productGetProductPdpUseCase, getServiceSelectionUseCase, performance);
  }
}
