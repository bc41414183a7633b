/*
 * Wires StdSynchronizeCurrentBasketUseCase from a permission check, an exception handler and the
 * BasketRepository in the basket.domain.repositories package. The graph holds the factory built by
 * create() and calls get(). get() resolves the three providers in declaration order and forwards
 * the results to newInstance().
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExceptionUseCase;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdSynchronizeCurrentBasketUseCaseFactory implements Factory<StdSynchronizeCurrentBasketUseCase> {
  public final Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider;

  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  /**
   * This is the basket.domain.repositories BasketRepository, the same type the remove-offer and
   * basket-type factories use. The update-quantity factory imports a different BasketRepository
   * from the repository package.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public StdSynchronizeCurrentBasketUseCaseFactory(
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.checkBasketPermissionsUseCaseProvider = checkBasketPermissionsUseCaseProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public StdSynchronizeCurrentBasketUseCase get() {
    // Builds a new use case on every call. The factory caches nothing, because its only state is
    // the three final providers.
    return newInstance(checkBasketPermissionsUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), basketRepositoryProvider.get());
  }

  public static StdSynchronizeCurrentBasketUseCaseFactory create(
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new StdSynchronizeCurrentBasketUseCaseFactory(checkBasketPermissionsUseCaseProvider, handleBasketExceptionUseCaseProvider, basketRepositoryProvider);
  }

  public static StdSynchronizeCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase checkBasketPermissionsUseCase,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase,
      BasketRepository basketRepository) {
    return new StdSynchronizeCurrentBasketUseCase(checkBasketPermissionsUseCase, handleBasketExceptionUseCase, basketRepository);
  }
}
