/*
 * Creates EpayBalanceUseCase objects backed by a PaymentRepository. get() resolves the repository
 * provider on each call and hands the result to newInstance.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.domain.repositories.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EpayBalanceUseCaseFactory implements Factory<EpayBalanceUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public EpayBalanceUseCaseFactory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpayBalanceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EpayBalanceUseCaseFactory create(Provider<PaymentRepository> repositoryProvider) {
    return new EpayBalanceUseCaseFactory(repositoryProvider);
  }

  /**
   * Provider-free entry point for building the use case from a repository already in hand. The
   * ticket restaurant and payment methods factories take the same PaymentRepository type.
   */
  public static EpayBalanceUseCase newInstance(PaymentRepository repository) {
    return new EpayBalanceUseCase(repository);
  }
}
