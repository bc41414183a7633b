/*
 * Produces ConfirmPaymentUseCase instances from three dependencies: a PaymentGateway, the Citrus
 * activation check and the Firebase id lookup. A provider for each one is captured at construction
 * and resolved only inside get(). get() then delegates to newInstance, which performs the
 * constructor call.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.data.datasource.PaymentGateway;
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPaymentUseCase_Factory implements Factory<ConfirmPaymentUseCase> {
  /**
   * Supplies the PaymentGateway used as the use case's first constructor argument. newInstance
   * calls that argument confirmPayment.
   */
  private final Provider<PaymentGateway> confirmPaymentProvider;

  private final Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider;

  private final Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider;

  public ConfirmPaymentUseCase_Factory(Provider<PaymentGateway> confirmPaymentProvider,
      Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider) {
    this.confirmPaymentProvider = confirmPaymentProvider;
    this.isCitrusActivatedUseCaseProvider = isCitrusActivatedUseCaseProvider;
    this.getFirebaseIdUseCaseProvider = getFirebaseIdUseCaseProvider;
  }

  @Override
  public ConfirmPaymentUseCase get() {
    // Resolves the gateway, then the Citrus check, then the Firebase id use case, and builds a new
    // ConfirmPaymentUseCase from them on every call.
    return newInstance(confirmPaymentProvider.get(), isCitrusActivatedUseCaseProvider.get(), getFirebaseIdUseCaseProvider.get());
  }

  public static ConfirmPaymentUseCase_Factory create(
      Provider<PaymentGateway> confirmPaymentProvider,
      Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider) {
    return new ConfirmPaymentUseCase_Factory(confirmPaymentProvider, isCitrusActivatedUseCaseProvider, getFirebaseIdUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies. Its parameter
   * order matches the ConfirmPaymentUseCase constructor.
   */
  public static ConfirmPaymentUseCase newInstance(PaymentGateway confirmPayment,
      IsCitrusActivatedUseCase isCitrusActivatedUseCase,
      GetFirebaseIdUseCase getFirebaseIdUseCase) {
    return new ConfirmPaymentUseCase(confirmPayment, isCitrusActivatedUseCase, getFirebaseIdUseCase);
  }
}
