/*
 * Builds BasketUpdateBasketUseCase objects for Dagger from four providers:
 * UpdateBasketContentUseCase, HandleBasketErrorUseCase, AddOneMoreItemHomeDeliveryNalBasket and
 * BasketRepository. The providers are stored at construction, either directly or through create.
 * They are read only when get asks each provider for one value and forwards all four to
 * newInstance. newInstance passes them unchanged and in that order to the use case constructor.
 * Nothing is cached, so each get call returns a new use case that holds whatever instances the
 * providers gave at that moment.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.AddOneMoreItemHomeDeliveryNalBasket;
import com.cysanex.fid.android.domain.interactors.basket.HandleBasketErrorUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means an unscoped, unqualified binding, which matches get building a fresh object
 * on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUpdateBasketUseCase_Factory implements Factory<BasketUpdateBasketUseCase> {
  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<HandleBasketErrorUseCase> handleBasketErrorUseCaseProvider;

  private final Provider<AddOneMoreItemHomeDeliveryNalBasket> addOneMoreItemHomeDeliveryNalBasketProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Assigns the four providers without calling them, so creating the factory creates no
   * dependency.
   */
  public BasketUpdateBasketUseCase_Factory(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<HandleBasketErrorUseCase> handleBasketErrorUseCaseProvider,
      Provider<AddOneMoreItemHomeDeliveryNalBasket> addOneMoreItemHomeDeliveryNalBasketProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.handleBasketErrorUseCaseProvider = handleBasketErrorUseCaseProvider;
    this.addOneMoreItemHomeDeliveryNalBasketProvider = addOneMoreItemHomeDeliveryNalBasketProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Static shortcut for the constructor, with the same parameter order and no added logic.
   */
  public static BasketUpdateBasketUseCase_Factory create(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<HandleBasketErrorUseCase> handleBasketErrorUseCaseProvider,
      Provider<AddOneMoreItemHomeDeliveryNalBasket> addOneMoreItemHomeDeliveryNalBasketProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketUpdateBasketUseCase_Factory(updateBasketContentUseCaseProvider, handleBasketErrorUseCaseProvider, addOneMoreItemHomeDeliveryNalBasketProvider, basketRepositoryProvider);
  }

  /**
   * Lets callers build the use case from existing instances, skipping providers; arguments reach
   * the constructor positionally.
   */
  public static BasketUpdateBasketUseCase newInstance(
      UpdateBasketContentUseCase updateBasketContentUseCase,
      HandleBasketErrorUseCase handleBasketErrorUseCase,
      AddOneMoreItemHomeDeliveryNalBasket addOneMoreItemHomeDeliveryNalBasket,
      BasketRepository basketRepository) {
    return new BasketUpdateBasketUseCase(updateBasketContentUseCase, handleBasketErrorUseCase, addOneMoreItemHomeDeliveryNalBasket, basketRepository);
  }

  /**
   * The providers are called left to right: content update, error handling, add-one-more-item,
   * then repository.
   */
  @Override
  public BasketUpdateBasketUseCase get() {
    return newInstance(updateBasketContentUseCaseProvider.get(), handleBasketErrorUseCaseProvider.get(), addOneMoreItemHomeDeliveryNalBasketProvider.get(), basketRepositoryProvider.get());
  }
}
