/*
 * Supplies BasketUnBookSlotForCurrentBasketUseCase instances from two providers, one for
 * StdCheckBasketPermissionsUseCase and one for BasketRepository. create stores both. Each get call
 * reads them in that order and passes the values to newInstance, which calls the constructor in
 * the same order.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketUnBookSlotForCurrentBasketUseCase_Factory implements Factory<BasketUnBookSlotForCurrentBasketUseCase> {
  private final Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  private final Provider<BasketRepository> repositoryProvider;

  /**
   * Only stores the providers. No dependency is obtained until get runs.
   */
  public BasketUnBookSlotForCurrentBasketUseCase_Factory(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketUnBookSlotForCurrentBasketUseCase get() {
    // Builds a new use case per call. Whether the dependencies are shared or fresh is decided by
    // the providers.
    return newInstance(stdCheckBasketPermissionsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static BasketUnBookSlotForCurrentBasketUseCase_Factory create(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    return new BasketUnBookSlotForCurrentBasketUseCase_Factory(stdCheckBasketPermissionsUseCaseProvider, repositoryProvider);
  }

  /**
   * The permissions use case comes first and the repository second, matching the constructor.
   * Callers that already hold both objects can skip the providers.
   */
  public static BasketUnBookSlotForCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase stdCheckBasketPermissionsUseCase, BasketRepository repository) {
    return new BasketUnBookSlotForCurrentBasketUseCase(stdCheckBasketPermissionsUseCase, repository);
  }
}
