/*
 * Builds RemoveOfferFromBasketUseCase objects for the Dagger graph from three providers: a
 * FetchBasketUseCase, a HandleBasketExceptionUseCase and a BasketRepository from the
 * basket.domain.repositories package. The graph gets the factory through create(), keeps it, and
 * calls get() whenever it needs the use case. get() takes one value from each provider and passes
 * them to newInstance(). newInstance() can also be called directly by code that already holds the
 * three dependencies.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoveOfferFromBasketUseCaseFactory implements Factory<RemoveOfferFromBasketUseCase> {
  public final Provider<FetchBasketUseCase> fetchBasketUseCaseProvider;

  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public RemoveOfferFromBasketUseCaseFactory(
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.fetchBasketUseCaseProvider = fetchBasketUseCaseProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public RemoveOfferFromBasketUseCase get() {
    // Each call asks every provider again and builds a new use case. Whether the three
    // dependencies are shared between calls depends on the providers passed in, not on this
    // factory, whose only state is those three final fields.
    return newInstance(fetchBasketUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), basketRepositoryProvider.get());
  }

  public static RemoveOfferFromBasketUseCaseFactory create(
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new RemoveOfferFromBasketUseCaseFactory(fetchBasketUseCaseProvider, handleBasketExceptionUseCaseProvider, basketRepositoryProvider);
  }

  public static RemoveOfferFromBasketUseCase newInstance(FetchBasketUseCase fetchBasketUseCase,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase,
      BasketRepository basketRepository) {
    // The argument order must match the use case constructor: fetch, then exception handler, then
    // repository.
    return new RemoveOfferFromBasketUseCase(fetchBasketUseCase, handleBasketExceptionUseCase, basketRepository);
  }
}
