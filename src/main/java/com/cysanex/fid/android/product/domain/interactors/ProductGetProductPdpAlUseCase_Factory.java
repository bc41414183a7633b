/*
 * Builds ProductGetProductPdpAlUseCase objects from four providers: the product PDP use case, the
 * cached user info use case, the service selection use case and the performance logger. The
 * constructor only stores the providers, so nothing is resolved until get() runs. get() then asks
 * each provider once, in field order, and hands the results to newInstance, which calls the use
 * case constructor with them. No scope is declared, so every get() call yields a fresh use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase;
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
public final class ProductGetProductPdpAlUseCase_Factory implements Factory<ProductGetProductPdpAlUseCase> {
  private final Provider<ProductGetProductPdpUseCase> productGetProductPdpUseCaseProvider;

  /**
   * The field name says "local" but it supplies GetCachedUserInfoUseCase, and its value becomes
   * the second constructor argument.
   */
  private final Provider<GetCachedUserInfoUseCase> getLocalCachedUserInfoUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public ProductGetProductPdpAlUseCase_Factory(
      Provider<ProductGetProductPdpUseCase> productGetProductPdpUseCaseProvider,
      Provider<GetCachedUserInfoUseCase> getLocalCachedUserInfoUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.productGetProductPdpUseCaseProvider = productGetProductPdpUseCaseProvider;
    this.getLocalCachedUserInfoUseCaseProvider = getLocalCachedUserInfoUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public ProductGetProductPdpAlUseCase get() {
    // There is no null check here: whatever each provider returns is passed straight on. If a
    // provider throws, the exception propagates and no use case is built.
    return newInstance(productGetProductPdpUseCaseProvider.get(), getLocalCachedUserInfoUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), performanceProvider.get());
  }

  public static ProductGetProductPdpAlUseCase_Factory create(
      Provider<ProductGetProductPdpUseCase> productGetProductPdpUseCaseProvider,
      Provider<GetCachedUserInfoUseCase> getLocalCachedUserInfoUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new ProductGetProductPdpAlUseCase_Factory(productGetProductPdpUseCaseProvider, getLocalCachedUserInfoUseCaseProvider, getServiceSelectionUseCaseProvider, performanceProvider);
  }

  /**
   * newInstance lets code that already holds the four dependencies build the use case without
   * going through providers. It passes its arguments on in the order it receives them.
   */
  public static ProductGetProductPdpAlUseCase newInstance(
      ProductGetProductPdpUseCase productGetProductPdpUseCase, GetCachedUserInfoUseCase getLocalCachedUserInfoUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase, LogicPerformance performance) {
    return new ProductGetProductPdpAlUseCase(productGetProductPdpUseCase, getLocalCachedUserInfoUseCase, getServiceSelectionUseCase, performance);
  }
}
