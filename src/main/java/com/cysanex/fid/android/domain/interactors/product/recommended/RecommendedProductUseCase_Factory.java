/*
 * Provides RecommendedProductUseCase to Dagger from two providers, one for the complementary
 * products use case and one for a LogicPerformance object. create and the constructor only store
 * the providers. get resolves both and passes them to newInstance, which builds the use case.
 */
package com.cysanex.fid.android.domain.interactors.product.recommended;

import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata means the binding is unscoped, so the factory builds a new use case on every
 * get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedProductUseCase_Factory implements Factory<RecommendedProductUseCase> {
  private final Provider<GetComplementaryProductsUseCase> getComplementaryProductsUseCaseProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public RecommendedProductUseCase_Factory(
      Provider<GetComplementaryProductsUseCase> getComplementaryProductsUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.getComplementaryProductsUseCaseProvider = getComplementaryProductsUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public RecommendedProductUseCase get() {
    // The complementary products provider is resolved before the performance provider. If either
    // one throws, no use case is built.
    return newInstance(getComplementaryProductsUseCaseProvider.get(), performanceProvider.get());
  }

  public static RecommendedProductUseCase_Factory create(
      Provider<GetComplementaryProductsUseCase> getComplementaryProductsUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new RecommendedProductUseCase_Factory(getComplementaryProductsUseCaseProvider, performanceProvider);
  }

  public static RecommendedProductUseCase newInstance(
      GetComplementaryProductsUseCase getComplementaryProductsUseCase,
      LogicPerformance performance) {
    // The arguments are passed on in the order the constructor declares them.
    return new RecommendedProductUseCase(getComplementaryProductsUseCase, performance);
  }
}
