/*
 * Supplies EpayBalanceUseCase objects backed by a PaymentRepository. The repository provider is
 * stored once and read on each get() call to construct a new use case.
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
public final class EpayBalanceUseCase_Factory implements Factory<EpayBalanceUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public EpayBalanceUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public EpayBalanceUseCase get() {
    // Each call constructs a separate use case. The repository instance it receives depends on how
    // the provider is bound.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static EpayBalanceUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new EpayBalanceUseCase_Factory(paymentRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, bypassing the
   * provider.
   */
  public static EpayBalanceUseCase newInstance(PaymentRepository paymentRepository) {
    return new EpayBalanceUseCase(paymentRepository);
  }
}
