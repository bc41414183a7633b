/*
 * Builds GetCouponsOnlineUseCase objects from a CouponsRepository provider and a LogicPerformance
 * provider. On every get() call it takes one value from each provider and passes them through
 * newInstance to the constructor, so each call returns a new use case. create() wraps the two
 * providers in a factory without asking either for a value.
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
public final class GetCouponsOnlineUseCase_Factory implements Factory<GetCouponsOnlineUseCase> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  /**
   * Supplies the LogicPerformance object passed as the second constructor argument.
   */
  private final Provider<LogicPerformance> performanceProvider;

  public GetCouponsOnlineUseCase_Factory(Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public GetCouponsOnlineUseCase get() {
    // Repository first and performance second, the order newInstance and the constructor expect.
    return newInstance(couponsRepositoryProvider.get(), performanceProvider.get());
  }

  public static GetCouponsOnlineUseCase_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider, Provider<LogicPerformance> performanceProvider) {
    return new GetCouponsOnlineUseCase_Factory(couponsRepositoryProvider, performanceProvider);
  }

  public static GetCouponsOnlineUseCase newInstance(CouponsRepository couponsRepository,
      LogicPerformance performance) {
    return new GetCouponsOnlineUseCase(couponsRepository, performance);
  }
}
