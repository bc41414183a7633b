/*
 * Creates StdSynchronizeCurrentBasketUseCase for the injection graph from three dependencies.
 * These are the shared permission checker, a handler for basket exceptions and the basket
 * repository. Each is held as a Provider and resolved only inside get(). The resolved values then
 * flow through newInstance into the use case constructor in that order.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExceptionUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdSynchronizeCurrentBasketUseCase_Factory implements Factory<StdSynchronizeCurrentBasketUseCase> {
  private final Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  private final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  /**
   * Supplies the BasketRepository that reaches the use case as its third constructor argument,
   * named repository.
   */
  private final Provider<BasketRepository> repositoryProvider;

  /**
   * Stores the providers only; with no null checks, a null provider is detected at get() time as a
   * NullPointerException.
   */
  public StdSynchronizeCurrentBasketUseCase_Factory(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static StdSynchronizeCurrentBasketUseCase_Factory create(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    return new StdSynchronizeCurrentBasketUseCase_Factory(stdCheckBasketPermissionsUseCaseProvider, handleBasketExceptionUseCaseProvider, repositoryProvider);
  }

  /**
   * Lets a caller holding a checker, an exception handler and a repository build the use case
   * without any providers. The parameter order is fixed by the constructor.
   */
  public static StdSynchronizeCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase stdCheckBasketPermissionsUseCase,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase,
      BasketRepository repository) {
    return new StdSynchronizeCurrentBasketUseCase(stdCheckBasketPermissionsUseCase, handleBasketExceptionUseCase, repository);
  }

  /**
   * Resolves the three providers in declaration order and returns a brand-new use case. The
   * factory keeps no instance between calls.
   */
  @java.lang.Override
  public StdSynchronizeCurrentBasketUseCase get() {
    return newInstance(stdCheckBasketPermissionsUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), repositoryProvider.get());
  }
}
