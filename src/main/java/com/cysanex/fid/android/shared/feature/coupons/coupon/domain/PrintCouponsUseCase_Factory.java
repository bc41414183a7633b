/*
 * Builds PrintCouponsUseCase objects for dependency injection. get() takes a CouponsRepository
 * from the stored provider and passes it to newInstance, the only place the constructor is called.
 * No use case is kept, so repeated get() calls return separate instances that may share a
 * repository, depending on that provider's binding.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain;

import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrintCouponsUseCase_Factory implements Factory<PrintCouponsUseCase> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public PrintCouponsUseCase_Factory(Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public PrintCouponsUseCase get() {
    // The provider is consulted on each call, not when the factory is constructed.
    return newInstance(couponsRepositoryProvider.get());
  }

  public static PrintCouponsUseCase_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new PrintCouponsUseCase_Factory(couponsRepositoryProvider);
  }

  public static PrintCouponsUseCase newInstance(CouponsRepository couponsRepository) {
    return new PrintCouponsUseCase(couponsRepository);
  }
}
