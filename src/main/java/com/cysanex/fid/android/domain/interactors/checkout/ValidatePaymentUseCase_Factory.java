/*
 * Constructs ValidatePaymentUseCase from five dependencies: a PaymentGateway, a
 * PaymentConfirmationMapper, the Firebase id lookup, the Citrus activation check and the device
 * fingerprint lookup. Providers for all five are stored and resolved only in get(), which then
 * hands the resolved objects to newInstance for the constructor call.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.data.datasource.PaymentGateway;
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper;
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase;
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
public final class ValidatePaymentUseCase_Factory implements Factory<ValidatePaymentUseCase> {
  /**
   * Gateway provider; its result is the first constructor argument.
   */
  private final Provider<PaymentGateway> paymentGatewayProvider;

  private final Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider;

  /**
   * Provider for the Firebase id lookup. Here it is ordered before the Citrus check and the
   * fingerprint lookup, the reverse of R2hInitPaymentUseCaseImpl_Factory, so compare orders
   * carefully when editing either factory.
   */
  private final Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider;

  private final Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider;

  private final Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintUseCaseProvider;

  /**
   * Only stores the providers. No dependency is created here.
   */
  public ValidatePaymentUseCase_Factory(Provider<PaymentGateway> paymentGatewayProvider,
      Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider,
      Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider,
      Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintUseCaseProvider) {
    this.paymentGatewayProvider = paymentGatewayProvider;
    this.paymentConfirmationMapperProvider = paymentConfirmationMapperProvider;
    this.getFirebaseIdUseCaseProvider = getFirebaseIdUseCaseProvider;
    this.isCitrusActivatedUseCaseProvider = isCitrusActivatedUseCaseProvider;
    this.getDeviceFingerPrintUseCaseProvider = getDeviceFingerPrintUseCaseProvider;
  }

  @Override
  public ValidatePaymentUseCase get() {
    // Resolves gateway, mapper, Firebase id, Citrus check and fingerprint in that order, and
    // constructs a new ValidatePaymentUseCase on every call.
    return newInstance(paymentGatewayProvider.get(), paymentConfirmationMapperProvider.get(), getFirebaseIdUseCaseProvider.get(), isCitrusActivatedUseCaseProvider.get(), getDeviceFingerPrintUseCaseProvider.get());
  }

  /**
   * Static way to obtain the factory from the five providers; it gives the same result as the
   * constructor.
   */
  public static ValidatePaymentUseCase_Factory create(
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider,
      Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider,
      Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintUseCaseProvider) {
    return new ValidatePaymentUseCase_Factory(paymentGatewayProvider, paymentConfirmationMapperProvider, getFirebaseIdUseCaseProvider, isCitrusActivatedUseCaseProvider, getDeviceFingerPrintUseCaseProvider);
  }

  /**
   * The argument order mirrors the ValidatePaymentUseCase constructor. Since every parameter type
   * differs, an out-of-order call fails at compile time.
   */
  public static ValidatePaymentUseCase newInstance(PaymentGateway paymentGateway,
      PaymentConfirmationMapper paymentConfirmationMapper,
      GetFirebaseIdUseCase getFirebaseIdUseCase,
      IsCitrusActivatedUseCase isCitrusActivatedUseCase,
      GetDeviceFingerPrintUseCase getDeviceFingerPrintUseCase) {
    return new ValidatePaymentUseCase(paymentGateway, paymentConfirmationMapper, getFirebaseIdUseCase, isCitrusActivatedUseCase, getDeviceFingerPrintUseCase);
  }
}
