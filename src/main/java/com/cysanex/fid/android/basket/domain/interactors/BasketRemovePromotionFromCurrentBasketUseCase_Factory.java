/*
 * Supplies BasketRemovePromotionFromCurrentBasketUseCase instances from two providers, one for
 * StdCheckBasketPermissionsUseCase and one for BasketRepository. create stores both. Each get call
 * reads them in that order and hands the values to newInstance, which passes them to the
 * constructor in the same order.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRemovePromotionFromCurrentBasketUseCase_Factory implements Factory<BasketRemovePromotionFromCurrentBasketUseCase> {
  private final Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  /**
   * Read on every get call, after the permissions use case provider.
   */
  private final Provider<BasketRepository> repositoryProvider;

  public BasketRemovePromotionFromCurrentBasketUseCase_Factory(Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketRemovePromotionFromCurrentBasketUseCase get() {
    // The permissions use case is obtained before the repository, because Java evaluates arguments
    // left to right. Each call returns a new use case object.
    return newInstance(stdCheckBasketPermissionsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static BasketRemovePromotionFromCurrentBasketUseCase_Factory create(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    return new BasketRemovePromotionFromCurrentBasketUseCase_Factory(stdCheckBasketPermissionsUseCaseProvider, repositoryProvider);
  }

  /**
   * The parameter order matches the constructor's, so callers that already hold both dependencies
   * can build the object directly.
   */
  public static BasketRemovePromotionFromCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase stdCheckBasketPermissionsUseCase, BasketRepository repository) {
    return new BasketRemovePromotionFromCurrentBasketUseCase(stdCheckBasketPermissionsUseCase, repository);
  }
}
