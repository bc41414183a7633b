package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Produces BasketRemovePromotionFromCurrentBasketUseCase from a permissions-check provider and a
 * repository provider, with a new instance on each get().
 */
@e_2
@v_2
@w_2
public final class BasketRemovePromotionFromCurrentBasketUseCase_Factory implements h_2<BasketRemovePromotionFromCurrentBasketUseCase> {
  private final s_2<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  private final s_2<BasketRepository> repositoryProvider;

  public BasketRemovePromotionFromCurrentBasketUseCase_Factory(s_2<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      s_2<BasketRepository> repositoryProvider) {
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketRemovePromotionFromCurrentBasketUseCase get() {
    // The permissions-check provider is called before the repository provider. If either get()
    // throws, no use case is built.
    return newInstance(stdCheckBasketPermissionsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static BasketRemovePromotionFromCurrentBasketUseCase_Factory create(
      s_2<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      s_2<BasketRepository> repositoryProvider) {
    return new BasketRemovePromotionFromCurrentBasketUseCase_Factory(stdCheckBasketPermissionsUseCaseProvider, repositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: permissions check first, repository
   * second.
   */
  public static BasketRemovePromotionFromCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase scbpuc, BasketRepository repository) {
    return new BasketRemovePromotionFromCurrentBasketUseCase(scbpuc, repository);
  }
}
