/*
 * Supplies BasketInitBasketUseCase instances to Dagger by wiring a BasketRepository together with
 * a HandleBasketExceptionUseCase. create() wraps two providers in a new factory, get() pulls one
 * value from each, and newInstance() hands both to the constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExceptionUseCase;

import repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketInitBasketUseCaseFactory implements Factory<BasketInitBasketUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  public BasketInitBasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
  }

  @Override
  public BasketInitBasketUseCase get() {
    // Java evaluates arguments left to right, so on every call the repository provider is asked
    // before the exception handler provider.
    return newInstance(basketRepositoryProvider.get(), handleBasketExceptionUseCaseProvider.get());
  }

  public static BasketInitBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider) {
    return new BasketInitBasketUseCaseFactory(basketRepositoryProvider, handleBasketExceptionUseCaseProvider);
  }

  /**
   * Parameter order must stay the same as the constructor's, repository first, because get()
   * relies on this method for the actual construction.
   */
  public static BasketInitBasketUseCase newInstance(BasketRepository repository,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase) {
    return new BasketInitBasketUseCase(repository, handleBasketExceptionUseCase);
  }
}
