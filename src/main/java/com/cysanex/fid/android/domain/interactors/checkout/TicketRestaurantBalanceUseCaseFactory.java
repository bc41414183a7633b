/*
 * Creates TicketRestaurantBalanceUseCase objects that depend on a single PaymentRepository, the
 * same dependency shape as the Epay balance factory.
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
public final class TicketRestaurantBalanceUseCaseFactory implements Factory<TicketRestaurantBalanceUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public TicketRestaurantBalanceUseCaseFactory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketRestaurantBalanceUseCase get() {
    // Resolves the repository provider anew and wraps the result in a fresh use case. No instance
    // is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Does the same as the public constructor: it only stores the provider and resolves nothing
   * until get() is called.
   */
  public static TicketRestaurantBalanceUseCaseFactory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new TicketRestaurantBalanceUseCaseFactory(repositoryProvider);
  }

  public static TicketRestaurantBalanceUseCase newInstance(PaymentRepository repository) {
    return new TicketRestaurantBalanceUseCase(repository);
  }
}
