/*
 * Supplies StdCheckBasketPermissionsUseCase, the permission checker that the delete, synchronize
 * and update-content factories in this package all inject. It pairs a provider for the check that
 * the selected service and the basket are in sync with a provider for the user-connected check.
 * These are passed to the use case in that order. No instance is built until get() is called.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdCheckBasketPermissionsUseCase_Factory implements Factory<StdCheckBasketPermissionsUseCase> {
  private final Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;

  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  /**
   * Keeps references to the providers without resolving them, and does no null check; a missing
   * provider only surfaces as a NullPointerException inside get().
   */
  public StdCheckBasketPermissionsUseCase_Factory(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    this.basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider = basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
  }

  public static StdCheckBasketPermissionsUseCase_Factory create(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    return new StdCheckBasketPermissionsUseCase_Factory(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider, isUserConnectedUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses providers; the synchronicity check must come first and
   * the connection check second, matching the constructor.
   */
  public static StdCheckBasketPermissionsUseCase newInstance(
      BasketCheckSelectedServiceAndBasketSynchronicityUseCase basketCheckSelectedServiceAndBasketSynchronicityUseCase,
      IsUserConnectedUseCase isUserConnectedUseCase) {
    return new StdCheckBasketPermissionsUseCase(basketCheckSelectedServiceAndBasketSynchronicityUseCase, isUserConnectedUseCase);
  }

  /**
   * Resolves the synchronicity provider before the connection provider, then builds a new checker.
   * No result is remembered, so two calls give two separate use case objects.
   */
  @java.lang.Override
  public StdCheckBasketPermissionsUseCase get() {
    return newInstance(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider.get(), isUserConnectedUseCaseProvider.get());
  }
}
