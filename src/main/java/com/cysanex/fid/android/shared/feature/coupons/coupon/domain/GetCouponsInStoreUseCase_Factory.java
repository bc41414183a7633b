/*
 * Builds GetCouponsInStoreUseCase objects from a CouponsRepository provider and a LogicPerformance
 * provider. Each get() call draws one value from each provider and forwards both through
 * newInstance to the constructor, so nothing is cached here. create() is the static way to wrap
 * the two providers in a factory.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain;

import com.cysanex.fid.android.shared.core.performance.LogicPerformance;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCouponsInStoreUseCase_Factory implements Factory<GetCouponsInStoreUseCase> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  /**
   * Supplies the LogicPerformance object that becomes the use case's second constructor argument.
   */
  private final Provider<LogicPerformance> performanceProvider;

  public GetCouponsInStoreUseCase_Factory(Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public GetCouponsInStoreUseCase get() {
    // Repository first and performance second, the order newInstance and the constructor expect.
    return newInstance(couponsRepositoryProvider.get(), performanceProvider.get());
  }

  public static GetCouponsInStoreUseCase_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider, Provider<LogicPerformance> performanceProvider) {
    return new GetCouponsInStoreUseCase_Factory(couponsRepositoryProvider, performanceProvider);
  }

  public static GetCouponsInStoreUseCase newInstance(CouponsRepository couponsRepository,
      LogicPerformance performance) {
    return new GetCouponsInStoreUseCase(couponsRepository, performance);
  }
}
