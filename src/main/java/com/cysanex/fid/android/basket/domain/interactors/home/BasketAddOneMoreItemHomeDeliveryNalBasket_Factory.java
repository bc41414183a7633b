/*
 * Builds BasketAddOneMoreItemHomeDeliveryNalBasket, pairing the basket repository with
 * IsUserConnectedUseCase from the user interactors. The target type has no UseCase suffix but is
 * produced the same way as the others. create wraps two providers, and get() resolves the
 * repository and then the connection check. newInstance then calls the constructor with them in
 * that order, yielding a fresh object on every call.
 */
package com.cysanex.fid.android.basket.domain.interactors.home;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAddOneMoreItemHomeDeliveryNalBasket_Factory implements Factory<BasketAddOneMoreItemHomeDeliveryNalBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Comes from the domain.interactors.user package, so through this provider the basket module
   * depends on the user-connection check.
   */
  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  public BasketAddOneMoreItemHomeDeliveryNalBasket_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
  }

  @Override
  public BasketAddOneMoreItemHomeDeliveryNalBasket get() {
    return newInstance(basketRepositoryProvider.get(), isUserConnectedUseCaseProvider.get());
  }

  public static BasketAddOneMoreItemHomeDeliveryNalBasket_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    return new BasketAddOneMoreItemHomeDeliveryNalBasket_Factory(basketRepositoryProvider, isUserConnectedUseCaseProvider);
  }

  public static BasketAddOneMoreItemHomeDeliveryNalBasket newInstance(
      BasketRepository basketRepository, IsUserConnectedUseCase isUserConnectedUseCase) {
    return new BasketAddOneMoreItemHomeDeliveryNalBasket(basketRepository, isUserConnectedUseCase);
  }
}
