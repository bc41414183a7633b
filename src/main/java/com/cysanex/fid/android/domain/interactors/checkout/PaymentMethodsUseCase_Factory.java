/*
 * Creates PaymentMethodsUseCase objects that depend on a PaymentRepository and a
 * RemoteConfigRepository. Both providers are captured at construction. get() resolves them and
 * forwards the results to newInstance, which invokes the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.domain.repositories.PaymentRepository;
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsUseCase_Factory implements Factory<PaymentMethodsUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Remote configuration source, passed as the use case's second constructor argument.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PaymentMethodsUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PaymentMethodsUseCase get() {
    // Resolves the payment repository first, then the remote config repository, and builds a fresh
    // use case with them on each call.
    return newInstance(paymentRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PaymentMethodsUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PaymentMethodsUseCase_Factory(paymentRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * The parameter order matches the use case constructor: payment repository first, then remote
   * config repository.
   */
  public static PaymentMethodsUseCase newInstance(PaymentRepository paymentRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new PaymentMethodsUseCase(paymentRepository, remoteConfigRepository);
  }
}
