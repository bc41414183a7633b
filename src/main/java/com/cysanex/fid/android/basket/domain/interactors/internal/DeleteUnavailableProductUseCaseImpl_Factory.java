/*
 * Builds DeleteUnavailableProductUseCaseImpl from two repositories: one for unavailable basket
 * products and the general basket repository. The factory implements Factory for the Impl class
 * itself, so requests for that concrete type are served here. get() resolves the
 * unavailable-products repository first, then the basket repository, and constructs a new object
 * through newInstance on every call. Both repositories come from the basket repositories package.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUnavailableProductUseCaseImpl_Factory implements Factory<DeleteUnavailableProductUseCaseImpl> {
  /**
   * Kept unresolved until get(), so constructing the factory does not require either repository to
   * exist yet.
   */
  private final Provider<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public DeleteUnavailableProductUseCaseImpl_Factory(
      Provider<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketUnavailableProductsRepositoryProvider = basketUnavailableProductsRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public DeleteUnavailableProductUseCaseImpl get() {
    return newInstance(basketUnavailableProductsRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static DeleteUnavailableProductUseCaseImpl_Factory create(
      Provider<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new DeleteUnavailableProductUseCaseImpl_Factory(basketUnavailableProductsRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Both parameters are repository types but distinct ones, so reversing them is a compile error
   * rather than a silent swap.
   */
  public static DeleteUnavailableProductUseCaseImpl newInstance(
      BasketUnavailableProductsRepository basketUnavailableProductsRepository,
      BasketRepository basketRepository) {
    return new DeleteUnavailableProductUseCaseImpl(basketUnavailableProductsRepository, basketRepository);
  }
}
