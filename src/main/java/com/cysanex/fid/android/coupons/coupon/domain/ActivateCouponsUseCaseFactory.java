/*
 * Dagger factory that makes ActivateCouponsUseCase objects around a CouponsRepository. get()
 * resolves the repository provider and passes the result to newInstance, which calls the use-case
 * constructor. Nothing is cached, so each get() returns a new use case. Whether use cases share
 * one repository depends on how the CouponsRepository binding is scoped.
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
public final class ActivateCouponsUseCaseFactory implements Factory<ActivateCouponsUseCase> {
  public final Provider<CouponsRepository> repositoryProvider;

  public ActivateCouponsUseCaseFactory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateCouponsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActivateCouponsUseCaseFactory create(
      Provider<CouponsRepository> repositoryProvider) {
    return new ActivateCouponsUseCaseFactory(repositoryProvider);
  }

  public static ActivateCouponsUseCase newInstance(CouponsRepository repository) {
    return new ActivateCouponsUseCase(repository);
  }
}
