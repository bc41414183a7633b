/*
 * Creates RecommendedProductUseCase by pairing a ComplementaryProductsFlow with a
 * LogicPerformanceTrace. Each is obtained from a Provider when get() runs and passed by position
 * to the constructor through newInstance.
 */
package com.cysanex.fid.android.domain.interactors.product.recommended;

import app.basket2.ComplementaryProductsFlow;
import app.performance.LogicPerformanceTrace;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedProductUseCaseFactory implements Factory<RecommendedProductUseCase> {
  public final Provider<ComplementaryProductsFlow> recommendationRepository;

  public final Provider<LogicPerformanceTrace> recommendedProductSource;

  public RecommendedProductUseCaseFactory(
      Provider<ComplementaryProductsFlow> recommendationRepository,
      Provider<LogicPerformanceTrace> recommendedProductSource) {
    this.recommendationRepository = recommendationRepository;
    this.recommendedProductSource = recommendedProductSource;
  }

  @Override
  public RecommendedProductUseCase get() {
    // recommendationRepository is resolved first, then recommendedProductSource; a new use case is
    // returned on every call because the factory keeps no instance.
    return newInstance(recommendationRepository.get(), recommendedProductSource.get());
  }

  public static RecommendedProductUseCaseFactory create(
      Provider<ComplementaryProductsFlow> recommendationRepository,
      Provider<LogicPerformanceTrace> recommendedProductSource) {
    // create only wraps the providers; nothing is resolved until get() is called.
    return new RecommendedProductUseCaseFactory(recommendationRepository, recommendedProductSource);
  }

  public static RecommendedProductUseCase newInstance(
      ComplementaryProductsFlow recommendationRepository,
      LogicPerformanceTrace recommendedProductSource) {
    return new RecommendedProductUseCase(recommendationRepository, recommendedProductSource);
  }
}
