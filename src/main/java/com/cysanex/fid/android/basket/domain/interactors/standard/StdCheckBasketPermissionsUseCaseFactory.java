/*
 * Produces StdCheckBasketPermissionsUseCase instances from a
 * BasketCheckSelectedServiceAndBasketSynchronicityUseCase and a RefreshUserInteractor. The delete,
 * synchronize and update-content factories in this package each take a provider of this use case,
 * so it sits below them in the graph. Building any of those three therefore needs this use case's
 * two dependencies as well.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase;
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdCheckBasketPermissionsUseCaseFactory implements Factory<StdCheckBasketPermissionsUseCase> {
  public final Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;

  /**
   * Supplies the RefreshUserInteractor that newInstance() passes as the constructor parameter
   * named user.
   */
  public final Provider<RefreshUserInteractor> userProvider;

  public StdCheckBasketPermissionsUseCaseFactory(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      Provider<RefreshUserInteractor> userProvider) {
    this.basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider = basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public StdCheckBasketPermissionsUseCase get() {
    // Each get() makes two provider calls, the synchronicity check first and the user interactor
    // second, and returns a new permissions use case.
    return newInstance(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider.get(), userProvider.get());
  }

  public static StdCheckBasketPermissionsUseCaseFactory create(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      Provider<RefreshUserInteractor> userProvider) {
    return new StdCheckBasketPermissionsUseCaseFactory(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider, userProvider);
  }

  public static StdCheckBasketPermissionsUseCase newInstance(
      BasketCheckSelectedServiceAndBasketSynchronicityUseCase basketCheckSelectedServiceAndBasketSynchronicityUseCase,
      RefreshUserInteractor user) {
    return new StdCheckBasketPermissionsUseCase(basketCheckSelectedServiceAndBasketSynchronicityUseCase, user);
  }
}
