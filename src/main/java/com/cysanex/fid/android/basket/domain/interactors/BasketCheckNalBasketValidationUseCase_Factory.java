package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * This is the only factory here with two dependencies. Both providers are resolved on every get(),
 * and a new use case is built each time.
 */
@e_2
@v_2
@w_2
public final class BasketCheckNalBasketValidationUseCase_Factory implements h_2<BasketCheckNalBasketValidationUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  private final s_2<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider;

  public BasketCheckNalBasketValidationUseCase_Factory(
      s_2<BasketRepository> basketRepositoryProvider,
      s_2<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.getCachedUserInfoUseCaseProvider = getCachedUserInfoUseCaseProvider;
  }

  @Override
  public BasketCheckNalBasketValidationUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is always resolved before
    // the cached-user-info provider.
    return newInstance(basketRepositoryProvider.get(), getCachedUserInfoUseCaseProvider.get());
  }

  public static BasketCheckNalBasketValidationUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider,
      s_2<GetCachedUserInfoUseCase> getCachedUserInfoUseCaseProvider) {
    return new BasketCheckNalBasketValidationUseCase_Factory(basketRepositoryProvider, getCachedUserInfoUseCaseProvider);
  }

  /**
   * The argument order must match the use case's constructor: repository first, then
   * GetCachedUserInfoUseCase. Swapping the types would not compile, but adding one requires
   * editing get() and create as well.
   */
  public static BasketCheckNalBasketValidationUseCase newInstance(BasketRepository basketRepository,
      GetCachedUserInfoUseCase getCachedUserInfoUseCase) {
    return new BasketCheckNalBasketValidationUseCase(basketRepository, getCachedUserInfoUseCase);
  }
}
