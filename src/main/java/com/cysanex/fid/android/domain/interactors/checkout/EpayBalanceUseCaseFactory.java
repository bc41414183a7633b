package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.data.repositories.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Each get() yields a new EpayBalanceUseCase over the PaymentRepository, the same single
 * dependency as TicketRestaurantBalanceUseCaseFactory.
 */
@e_2
@s_2
@t_2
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
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static EpayBalanceUseCase newInstance(PaymentRepository repository) {
    return new EpayBalanceUseCase(repository);
  }
}
