/*
 * Wires R2hInitPaymentUseCaseImpl from six dependencies: a PaymentGateway, a PaymentRepository, a
 * PaymentConfirmationMapper, the device fingerprint lookup, the Citrus activation check and the
 * Firebase id lookup. Each dependency sits behind its own provider, and none is resolved until
 * get() is called. get() pulls all six in constructor order and delegates to newInstance. Callers
 * that already have the objects can use newInstance directly.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.data.datasource.PaymentGateway;
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper;
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase;
import com.cysanex.fid.android.domain.repositories.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class R2hInitPaymentUseCaseImpl_Factory implements Factory<R2hInitPaymentUseCaseImpl> {
  /**
   * Gateway provider; its result becomes the first constructor argument.
   */
  private final Provider<PaymentGateway> paymentGatewayProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Supplies the mapper handed to the use case alongside the gateway and repository.
   */
  private final Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider;

  /**
   * Provider for the fingerprint use case. Here it comes before the Citrus and Firebase providers,
   * unlike in ValidatePaymentUseCase_Factory.
   */
  private final Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintUseCaseProvider;

  private final Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider;

  private final Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider;

  /**
   * Only records the six providers. Nothing is resolved until get().
   */
  public R2hInitPaymentUseCaseImpl_Factory(Provider<PaymentGateway> paymentGatewayProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider,
      Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintUseCaseProvider,
      Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider) {
    this.paymentGatewayProvider = paymentGatewayProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentConfirmationMapperProvider = paymentConfirmationMapperProvider;
    this.getDeviceFingerPrintUseCaseProvider = getDeviceFingerPrintUseCaseProvider;
    this.isCitrusActivatedUseCaseProvider = isCitrusActivatedUseCaseProvider;
    this.getFirebaseIdUseCaseProvider = getFirebaseIdUseCaseProvider;
  }

  @Override
  public R2hInitPaymentUseCaseImpl get() {
    // Resolves gateway, repository, mapper, fingerprint, Citrus check and Firebase id in that
    // order. It builds a new implementation object on each call.
    return newInstance(paymentGatewayProvider.get(), paymentRepositoryProvider.get(), paymentConfirmationMapperProvider.get(), getDeviceFingerPrintUseCaseProvider.get(), isCitrusActivatedUseCaseProvider.get(), getFirebaseIdUseCaseProvider.get());
  }

  /**
   * Static way to obtain this factory from the six providers; it gives the same result as the
   * constructor.
   */
  public static R2hInitPaymentUseCaseImpl_Factory create(
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider,
      Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintUseCaseProvider,
      Provider<IsCitrusActivatedUseCase> isCitrusActivatedUseCaseProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider) {
    return new R2hInitPaymentUseCaseImpl_Factory(paymentGatewayProvider, paymentRepositoryProvider, paymentConfirmationMapperProvider, getDeviceFingerPrintUseCaseProvider, isCitrusActivatedUseCaseProvider, getFirebaseIdUseCaseProvider);
  }

  /**
   * The parameter order must follow the R2hInitPaymentUseCaseImpl constructor. Because the six
   * types are distinct, a misordered call does not compile.
   */
  public static R2hInitPaymentUseCaseImpl newInstance(PaymentGateway paymentGateway,
      PaymentRepository paymentRepository, PaymentConfirmationMapper paymentConfirmationMapper,
      GetDeviceFingerPrintUseCase getDeviceFingerPrintUseCase,
      IsCitrusActivatedUseCase isCitrusActivatedUseCase,
      GetFirebaseIdUseCase getFirebaseIdUseCase) {
    return new R2hInitPaymentUseCaseImpl(paymentGateway, paymentRepository, paymentConfirmationMapper, getDeviceFingerPrintUseCase, isCitrusActivatedUseCase, getFirebaseIdUseCase);
  }
}
