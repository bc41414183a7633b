/*
 * Builds BasketCheckNalBasketValidationUseCase from two dependencies, a BasketRepository and a
 * GetCachedUserInfoUseCase, each held as a provider. get() resolves both and passes them to
 * newInstance, which calls the constructor with the repository first and the user-info use case
 * second. Nothing is cached, so each get() call resolves both providers again and returns a new
 * use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketCheckNalBasketValidationUseCase_Factory implements Factory<BasketCheckNalBasketValidationUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider;

  public BasketCheckNalBasketValidationUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.getCachedUserInfoUseCaseProvider = getCachedUserInfoUseCaseProvider;
  }

  @Override
  public BasketCheckNalBasketValidationUseCase get() {
    // Both providers are resolved in argument order, repository before user-info use case, on
    // every call.
    return newInstance(basketRepositoryProvider.get(), getCachedUserInfoUseCaseProvider.get());
  }

  public static BasketCheckNalBasketValidationUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    return new BasketCheckNalBasketValidationUseCase_Factory(basketRepositoryProvider, getCachedUserInfoUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; no provider is consulted.
   */
  public static BasketCheckNalBasketValidationUseCase newInstance(BasketRepository basketRepository,
      GetCachedUserInfoUseCase getCachedUserInfoUseCase) {
    return new BasketCheckNalBasketValidationUseCase(basketRepository, getCachedUserInfoUseCase);
  }
}
