/*
 * Supplies PaymentMethodsUseCase built from a PaymentRepository and a RemoteConfigRepository2.
 * get() resolves both providers, repository first, and forwards them to newInstance.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import config.RemoteConfigRepository2;

import com.cysanex.fid.android.domain.repositories.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodsUseCaseFactory implements Factory<PaymentMethodsUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  /**
   * Provider for RemoteConfigRepository2, the second constructor argument.
   */
  public final Provider<RemoteConfigRepository2> configProvider;

  public PaymentMethodsUseCaseFactory(Provider<PaymentRepository> repositoryProvider,
      Provider<RemoteConfigRepository2> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentMethodsUseCase get() {
    // Both providers are asked on every call, so each returned use case is a new object. Sharing
    // of the repositories is left to the providers.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static PaymentMethodsUseCaseFactory create(Provider<PaymentRepository> repositoryProvider,
      Provider<RemoteConfigRepository2> configProvider) {
    return new PaymentMethodsUseCaseFactory(repositoryProvider, configProvider);
  }

  public static PaymentMethodsUseCase newInstance(PaymentRepository repository,
      RemoteConfigRepository2 config) {
    return new PaymentMethodsUseCase(repository, config);
  }
}
