/*
 * Dagger factory that makes UpdateCouponDetailsUseCase objects around a CouponsRepository. get()
 * resolves the repository provider and hands the value to newInstance, which calls the use-case
 * constructor. Nothing is cached here, so each get() returns a new use case. Whether use cases
 * share one repository depends on how that binding is scoped.
 */
package com.cysanex.fid.android.coupons.coupon.domain;

import com.cysanex.fid.android.coupons.coupon.data.repositories.CouponsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCouponDetailsUseCaseFactory implements Factory<UpdateCouponDetailsUseCase> {
  public final Provider<CouponsRepository> repositoryProvider;

  public UpdateCouponDetailsUseCaseFactory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCouponDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCouponDetailsUseCaseFactory create(
      Provider<CouponsRepository> repositoryProvider) {
    return new UpdateCouponDetailsUseCaseFactory(repositoryProvider);
  }

  public static UpdateCouponDetailsUseCase newInstance(CouponsRepository repository) {
    return new UpdateCouponDetailsUseCase(repository);
  }
}
