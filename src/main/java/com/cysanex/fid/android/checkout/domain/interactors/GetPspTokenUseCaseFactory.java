/*
 * Dagger factory that builds GetPspTokenUseCase from three providers: an AuthRepository, a
 * GetAccountInfoUseCase and a PaymentTokenService. The constructor and create store the providers,
 * get resolves all three on each call and passes them to newInstance, and newInstance invokes the
 * use case constructor, so every get produces a new use case.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import app.slot.repository.AuthRepository;

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import payment.PaymentTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPspTokenUseCaseFactory implements Factory<GetPspTokenUseCase> {
  public final Provider<AuthRepository> paymentRepositoryProvider;

  public final Provider<GetAccountInfoUseCase> userContextInteractorProvider;

  public final Provider<PaymentTokenService> paymentTokenServiceProvider;

  public GetPspTokenUseCaseFactory(Provider<AuthRepository> paymentRepositoryProvider,
      Provider<GetAccountInfoUseCase> userContextInteractorProvider,
      Provider<PaymentTokenService> paymentTokenServiceProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userContextInteractorProvider = userContextInteractorProvider;
    this.paymentTokenServiceProvider = paymentTokenServiceProvider;
  }

  @Override
  public GetPspTokenUseCase get() {
    // Resolution order is AuthRepository, then account info, then token service, matching the
    // parameter order of newInstance and the constructor. A reorder in one place must be repeated
    // in the others.
    return newInstance(paymentRepositoryProvider.get(), userContextInteractorProvider.get(), paymentTokenServiceProvider.get());
  }

  public static GetPspTokenUseCaseFactory create(
      Provider<AuthRepository> paymentRepositoryProvider,
      Provider<GetAccountInfoUseCase> userContextInteractorProvider,
      Provider<PaymentTokenService> paymentTokenServiceProvider) {
    return new GetPspTokenUseCaseFactory(paymentRepositoryProvider, userContextInteractorProvider, paymentTokenServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static GetPspTokenUseCase newInstance(AuthRepository paymentRepository,
      GetAccountInfoUseCase userContextInteractor, PaymentTokenService paymentTokenService) {
    return new GetPspTokenUseCase(paymentRepository, userContextInteractor, paymentTokenService);
  }
}
