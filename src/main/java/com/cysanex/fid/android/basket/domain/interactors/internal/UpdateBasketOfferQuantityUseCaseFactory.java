/*
 * Supplies UpdateBasketOfferQuantityUseCase instances to the Dagger graph from five dependencies:
 * a GetServiceSelectionUseCase from domain.usecases, a HandleBasketExceptionUseCase, an
 * InitializeBasketUseCase, a BasketRepository from the repository package and a
 * FacilityServiceBasketLoader. create() wraps the five providers once. Each get() resolves all
 * five in that fixed order and passes the values to newInstance(), the only place that calls the
 * use case constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import repository.BasketRepository;

import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader;
import domain.usecases.GetServiceSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateBasketOfferQuantityUseCaseFactory implements Factory<UpdateBasketOfferQuantityUseCase> {
  /**
   * Yields the GetServiceSelectionUseCase that newInstance() passes as the use case's first
   * constructor argument.
   */
  public final Provider<GetServiceSelectionUseCase> basketOfferRepositoryProvider;

  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  public final Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Yields the FacilityServiceBasketLoader that fills the last constructor slot.
   */
  public final Provider<FacilityServiceBasketLoader> offerServiceProvider;

  public UpdateBasketOfferQuantityUseCaseFactory(
      Provider<GetServiceSelectionUseCase> basketOfferRepositoryProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FacilityServiceBasketLoader> offerServiceProvider) {
    this.basketOfferRepositoryProvider = basketOfferRepositoryProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
    this.initializeBasketUseCaseProvider = initializeBasketUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public UpdateBasketOfferQuantityUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in that order. If one
    // provider throws, the later ones are never asked and no use case is built.
    return newInstance(basketOfferRepositoryProvider.get(), handleBasketExceptionUseCaseProvider.get(), initializeBasketUseCaseProvider.get(), basketRepositoryProvider.get(), offerServiceProvider.get());
  }

  public static UpdateBasketOfferQuantityUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> basketOfferRepositoryProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FacilityServiceBasketLoader> offerServiceProvider) {
    return new UpdateBasketOfferQuantityUseCaseFactory(basketOfferRepositoryProvider, handleBasketExceptionUseCaseProvider, initializeBasketUseCaseProvider, basketRepositoryProvider, offerServiceProvider);
  }

  /**
   * Parameter names follow the fields, so basketOfferRepository is the GetServiceSelectionUseCase
   * and offerService is the FacilityServiceBasketLoader. The constructor, create(), get() and this
   * method all repeat the same five positions, so a new dependency has to be added at the same
   * place in all four.
   */
  public static UpdateBasketOfferQuantityUseCase newInstance(
      GetServiceSelectionUseCase basketOfferRepository,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase,
      InitializeBasketUseCase initializeBasketUseCase, BasketRepository basketRepository,
      FacilityServiceBasketLoader offerService) {
    return new UpdateBasketOfferQuantityUseCase(basketOfferRepository, handleBasketExceptionUseCase, initializeBasketUseCase, basketRepository, offerService);
  }
}
