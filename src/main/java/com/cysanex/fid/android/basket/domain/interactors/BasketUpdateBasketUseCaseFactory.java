/*
 * Assembles BasketUpdateBasketUseCase from six dependencies: AddOfferToBasket,
 * UpdateBasketDataUseCase, RemoveGtinFromBasket, InitializeBasketUseCase,
 * InitializeNonFoodBasketUseCase and BasketRepository. Each dependency has its own Provider field.
 * get() resolves all six in declaration order and forwards them by position to newInstance, which
 * calls the use case constructor. When rewiring, go by each field's declared type to see which
 * constructor slot it fills.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.internal.InitializeBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.InitializeNonFoodBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.basket.RemoveGtinFromBasket;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUpdateBasketUseCaseFactory implements Factory<BasketUpdateBasketUseCase> {
  /**
   * Provides AddOfferToBasket, the first constructor argument.
   */
  public final Provider<AddOfferToBasket> basketRepositoryProvider;

  /**
   * Provides UpdateBasketDataUseCase, the second argument.
   */
  public final Provider<UpdateBasketDataUseCase> basketCheckoutValidatorProvider;

  /**
   * Provides RemoveGtinFromBasket, the third argument.
   */
  public final Provider<RemoveGtinFromBasket> basketPromoValidatorProvider;

  /**
   * Provides InitializeBasketUseCase, the fourth argument.
   */
  public final Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider;

  /**
   * Provides InitializeNonFoodBasketUseCase, the fifth argument.
   */
  public final Provider<InitializeNonFoodBasketUseCase> initializeNonFoodBasketUseCaseProvider;

  /**
   * Provides BasketRepository, the sixth and last argument, which newInstance receives as session.
   */
  public final Provider<BasketRepository> sessionProvider;

  public BasketUpdateBasketUseCaseFactory(Provider<AddOfferToBasket> basketRepositoryProvider,
      Provider<UpdateBasketDataUseCase> basketCheckoutValidatorProvider,
      Provider<RemoveGtinFromBasket> basketPromoValidatorProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<InitializeNonFoodBasketUseCase> initializeNonFoodBasketUseCaseProvider,
      Provider<BasketRepository> sessionProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketCheckoutValidatorProvider = basketCheckoutValidatorProvider;
    this.basketPromoValidatorProvider = basketPromoValidatorProvider;
    this.initializeBasketUseCaseProvider = initializeBasketUseCaseProvider;
    this.initializeNonFoodBasketUseCaseProvider = initializeNonFoodBasketUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BasketUpdateBasketUseCase get() {
    // The six provider calls run left to right before construction. If one throws, the calls
    // before it have already run, and no use case is returned.
    return newInstance(basketRepositoryProvider.get(), basketCheckoutValidatorProvider.get(), basketPromoValidatorProvider.get(), initializeBasketUseCaseProvider.get(), initializeNonFoodBasketUseCaseProvider.get(), sessionProvider.get());
  }

  public static BasketUpdateBasketUseCaseFactory create(
      Provider<AddOfferToBasket> basketRepositoryProvider,
      Provider<UpdateBasketDataUseCase> basketCheckoutValidatorProvider,
      Provider<RemoveGtinFromBasket> basketPromoValidatorProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<InitializeNonFoodBasketUseCase> initializeNonFoodBasketUseCaseProvider,
      Provider<BasketRepository> sessionProvider) {
    return new BasketUpdateBasketUseCaseFactory(basketRepositoryProvider, basketCheckoutValidatorProvider, basketPromoValidatorProvider, initializeBasketUseCaseProvider, initializeNonFoodBasketUseCaseProvider, sessionProvider);
  }

  /**
   * Arguments go to the constructor in the order they are declared here, with no null checks, so
   * this list must track that constructor's parameter order.
   */
  public static BasketUpdateBasketUseCase newInstance(AddOfferToBasket basketRepository,
      UpdateBasketDataUseCase basketCheckoutValidator, RemoveGtinFromBasket basketPromoValidator,
      InitializeBasketUseCase initializeBasketUseCase,
      InitializeNonFoodBasketUseCase initializeNonFoodBasketUseCase,
      BasketRepository session) {
    return new BasketUpdateBasketUseCase(basketRepository, basketCheckoutValidator, basketPromoValidator, initializeBasketUseCase, initializeNonFoodBasketUseCase, session);
  }
}
