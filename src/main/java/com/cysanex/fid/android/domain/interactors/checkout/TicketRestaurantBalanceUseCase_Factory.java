/*
 * Supplies TicketRestaurantBalanceUseCase objects backed by a PaymentRepository. The repository
 * provider is stored at construction and queried each time get() builds a new use case.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.domain.repositories.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketRestaurantBalanceUseCase_Factory implements Factory<TicketRestaurantBalanceUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public TicketRestaurantBalanceUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public TicketRestaurantBalanceUseCase get() {
    // Each call produces a new use case. The repository passed in is whatever the provider returns
    // for that call.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static TicketRestaurantBalanceUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new TicketRestaurantBalanceUseCase_Factory(paymentRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, skipping the provider.
   */
  public static TicketRestaurantBalanceUseCase newInstance(PaymentRepository paymentRepository) {
    return new TicketRestaurantBalanceUseCase(paymentRepository);
  }
}
