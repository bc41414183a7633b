/*
 * Dagger factory that builds GetCouponsInStoreUseCase objects from a CouponsRepository and a
 * LogicPerformanceTrace. get() resolves both providers on every call and forwards them, repository
 * first, to newInstance, which calls the use-case constructor. No instance is kept between calls.
 */
package com.cysanex.fid.android.coupons.coupon.domain;

import app.performance.LogicPerformanceTrace;

import com.cysanex.fid.android.coupons.coupon.data.repositories.CouponsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCouponsInStoreUseCaseFactory implements Factory<GetCouponsInStoreUseCase> {
  public final Provider<CouponsRepository> repositoryProvider;

  /**
   * Supplies the LogicPerformanceTrace, the second constructor argument, which newInstance names
   * performanceTrace.
   */
  public final Provider<LogicPerformanceTrace> mapperProvider;

  public GetCouponsInStoreUseCaseFactory(Provider<CouponsRepository> repositoryProvider,
      Provider<LogicPerformanceTrace> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetCouponsInStoreUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetCouponsInStoreUseCaseFactory create(
      Provider<CouponsRepository> repositoryProvider,
      Provider<LogicPerformanceTrace> mapperProvider) {
    return new GetCouponsInStoreUseCaseFactory(repositoryProvider, mapperProvider);
  }

  /**
   * Builds the use case from already-resolved values. get() delegates here, so both routes
   * construct it the same way.
   */
  public static GetCouponsInStoreUseCase newInstance(CouponsRepository repository,
      LogicPerformanceTrace performanceTrace) {
    return new GetCouponsInStoreUseCase(repository, performanceTrace);
  }
}
