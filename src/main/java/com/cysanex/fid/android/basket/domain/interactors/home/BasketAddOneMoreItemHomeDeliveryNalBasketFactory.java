/*
 * Builds BasketAddOneMoreItemHomeDeliveryNalBasket from a BasketRepository and a
 * RefreshUserInteractor, both obtained through providers when get() is called. create() and the
 * constructor only store the two providers. get() resolves them and hands the instances to
 * newInstance(), which runs the constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors.home;

import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAddOneMoreItemHomeDeliveryNalBasketFactory implements Factory<BasketAddOneMoreItemHomeDeliveryNalBasket> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Typed to RefreshUserInteractor; Dagger picks the binding by this type, whatever the field is
   * called.
   */
  public final Provider<RefreshUserInteractor> userProfileUseCaseProvider;

  public BasketAddOneMoreItemHomeDeliveryNalBasketFactory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RefreshUserInteractor> userProfileUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  @Override
  public BasketAddOneMoreItemHomeDeliveryNalBasket get() {
    // The repository is resolved before the interactor, following Java's left to right argument
    // evaluation.
    return newInstance(basketRepositoryProvider.get(), userProfileUseCaseProvider.get());
  }

  public static BasketAddOneMoreItemHomeDeliveryNalBasketFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RefreshUserInteractor> userProfileUseCaseProvider) {
    return new BasketAddOneMoreItemHomeDeliveryNalBasketFactory(basketRepositoryProvider, userProfileUseCaseProvider);
  }

  /**
   * Repository first, interactor second, matching the constructor.
   */
  public static BasketAddOneMoreItemHomeDeliveryNalBasket newInstance(
      BasketRepository repository, RefreshUserInteractor userProfileUseCase) {
    return new BasketAddOneMoreItemHomeDeliveryNalBasket(repository, userProfileUseCase);
  }
}
