/*
 * Dagger factory that creates PrintCouponsUseCase objects around a CouponsRepository. get()
 * resolves the repository provider at call time and passes it to newInstance, which invokes the
 * use-case constructor, so every get() builds a fresh use case. newInstance can also build one
 * directly without the provider.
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
public final class PrintCouponsUseCaseFactory implements Factory<PrintCouponsUseCase> {
  public final Provider<CouponsRepository> repositoryProvider;

  public PrintCouponsUseCaseFactory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrintCouponsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrintCouponsUseCaseFactory create(Provider<CouponsRepository> repositoryProvider) {
    return new PrintCouponsUseCaseFactory(repositoryProvider);
  }

  public static PrintCouponsUseCase newInstance(CouponsRepository repository) {
    return new PrintCouponsUseCase(repository);
  }
}
