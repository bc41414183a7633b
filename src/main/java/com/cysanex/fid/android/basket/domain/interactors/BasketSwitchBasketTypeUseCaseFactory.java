/*
 * Builds BasketSwitchBasketTypeUseCase for Dagger from three use cases: one that sets the
 * additional-order context, a RefreshUserInteractor, and an UpdateBasketTypeUseCase. Each get()
 * resolves them in that order and passes them to newInstance, which creates a new use case per
 * call.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import additionalorder.SetAdditionalOrderContextUseCase;

import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase;
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSwitchBasketTypeUseCaseFactory implements Factory<BasketSwitchBasketTypeUseCase> {
  /**
   * The field name says repository, but it provides a SetAdditionalOrderContextUseCase from the
   * additionalorder package, the first constructor argument.
   */
  public final Provider<SetAdditionalOrderContextUseCase> basketTypeRepositoryProvider;

  /**
   * Provides RefreshUserInteractor from the user interactors package, the second argument.
   */
  public final Provider<RefreshUserInteractor> userRepositoryProvider;

  /**
   * Provides the internal UpdateBasketTypeUseCase, the third argument.
   */
  public final Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider;

  public BasketSwitchBasketTypeUseCaseFactory(
      Provider<SetAdditionalOrderContextUseCase> basketTypeRepositoryProvider,
      Provider<RefreshUserInteractor> userRepositoryProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    this.basketTypeRepositoryProvider = basketTypeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateBasketTypeUseCaseProvider = updateBasketTypeUseCaseProvider;
  }

  @Override
  public BasketSwitchBasketTypeUseCase get() {
    // The argument order matches the constructor. Because all three types differ, reordering them
    // here fails to compile rather than mixing up dependencies.
    return newInstance(basketTypeRepositoryProvider.get(), userRepositoryProvider.get(), updateBasketTypeUseCaseProvider.get());
  }

  public static BasketSwitchBasketTypeUseCaseFactory create(
      Provider<SetAdditionalOrderContextUseCase> basketTypeRepositoryProvider,
      Provider<RefreshUserInteractor> userRepositoryProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    return new BasketSwitchBasketTypeUseCaseFactory(basketTypeRepositoryProvider, userRepositoryProvider, updateBasketTypeUseCaseProvider);
  }

  public static BasketSwitchBasketTypeUseCase newInstance(
      SetAdditionalOrderContextUseCase basketTypeRepository, RefreshUserInteractor userRepository,
      UpdateBasketTypeUseCase updateBasketTypeUseCase) {
    return new BasketSwitchBasketTypeUseCase(basketTypeRepository, userRepository, updateBasketTypeUseCase);
  }
}
