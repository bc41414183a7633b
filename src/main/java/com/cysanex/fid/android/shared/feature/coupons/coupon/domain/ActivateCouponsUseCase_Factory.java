/*
 * Builds ActivateCouponsUseCase objects for dependency injection. get() asks the stored provider
 * for a CouponsRepository and passes it to newInstance, which is the only place the constructor is
 * called. The factory keeps no instance, so each get() call returns a new use case, while the
 * repository it receives depends on how its own provider is bound.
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
public final class ActivateCouponsUseCase_Factory implements Factory<ActivateCouponsUseCase> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public ActivateCouponsUseCase_Factory(Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public ActivateCouponsUseCase get() {
    // The repository is requested here, on each call, and not when the factory is built.
    return newInstance(couponsRepositoryProvider.get());
  }

  public static ActivateCouponsUseCase_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new ActivateCouponsUseCase_Factory(couponsRepositoryProvider);
  }

  public static ActivateCouponsUseCase newInstance(CouponsRepository couponsRepository) {
    return new ActivateCouponsUseCase(couponsRepository);
  }
}
