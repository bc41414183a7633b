/*
 * Builds R2hCreateOrderUseCaseImpl instances around a single PaymentRepository. The provider is
 * kept from construction, and the repository is fetched from it each time get() runs.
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
public final class R2hCreateOrderUseCaseImpl_Factory implements Factory<R2hCreateOrderUseCaseImpl> {
  private final Provider<PaymentRepository> repositoryProvider;

  public R2hCreateOrderUseCaseImpl_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public R2hCreateOrderUseCaseImpl get() {
    // Returns a new implementation object on every call, wrapping the repository the provider
    // supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static R2hCreateOrderUseCaseImpl_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new R2hCreateOrderUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository, with no provider involved.
   */
  public static R2hCreateOrderUseCaseImpl newInstance(PaymentRepository repository) {
    return new R2hCreateOrderUseCaseImpl(repository);
  }
}
