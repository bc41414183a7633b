/*
 * Builds UpdateCouponDetailsUseCase objects for dependency injection. get() asks
 * repositoryProvider for a CouponsRepository and passes it to newInstance, which calls the
 * constructor. Nothing is cached, so each get() returns a new use case, and whether those
 * instances share a repository depends on how the provider is bound.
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
public final class UpdateCouponDetailsUseCase_Factory implements Factory<UpdateCouponDetailsUseCase> {
  private final Provider<CouponsRepository> repositoryProvider;

  public UpdateCouponDetailsUseCase_Factory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCouponDetailsUseCase get() {
    // The repository is requested from the provider here, each time, and not at factory
    // construction.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCouponDetailsUseCase_Factory create(
      Provider<CouponsRepository> repositoryProvider) {
    return new UpdateCouponDetailsUseCase_Factory(repositoryProvider);
  }

  public static UpdateCouponDetailsUseCase newInstance(CouponsRepository repository) {
    return new UpdateCouponDetailsUseCase(repository);
  }
}
