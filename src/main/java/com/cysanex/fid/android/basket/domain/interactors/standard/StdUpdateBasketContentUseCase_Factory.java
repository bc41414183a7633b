/*
 * Provides StdUpdateBasketContentUseCase, which needs the permission checker plus two content
 * operations: removing an offer from the basket and changing an offer's quantity. The three
 * providers are captured at construction and only resolved inside get(). get() feeds the three
 * values through newInstance into the use case constructor in the order checker, removal, quantity
 * update.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketOfferQuantityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdUpdateBasketContentUseCase_Factory implements Factory<StdUpdateBasketContentUseCase> {
  private final Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  private final Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider;

  private final Provider<UpdateBasketOfferQuantityUseCase> updateBasketOfferQuantityUseCaseProvider;

  /**
   * Captures the providers without invoking them, so building the factory never constructs any
   * dependency. A null provider is not caught here.
   */
  public StdUpdateBasketContentUseCase_Factory(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider,
      Provider<UpdateBasketOfferQuantityUseCase> updateBasketOfferQuantityUseCaseProvider) {
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
    this.removeOfferFromBasketUseCaseProvider = removeOfferFromBasketUseCaseProvider;
    this.updateBasketOfferQuantityUseCaseProvider = updateBasketOfferQuantityUseCaseProvider;
  }

  /**
   * Static creation path mirroring the constructor; it returns a new, unshared factory on every
   * call.
   */
  public static StdUpdateBasketContentUseCase_Factory create(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider,
      Provider<UpdateBasketOfferQuantityUseCase> updateBasketOfferQuantityUseCaseProvider) {
    return new StdUpdateBasketContentUseCase_Factory(stdCheckBasketPermissionsUseCaseProvider, removeOfferFromBasketUseCaseProvider, updateBasketOfferQuantityUseCaseProvider);
  }

  /**
   * Constructs the use case directly from ready dependencies. It keeps the same argument order as
   * get() so both paths wire identical objects.
   */
  public static StdUpdateBasketContentUseCase newInstance(
      StdCheckBasketPermissionsUseCase stdCheckBasketPermissionsUseCase,
      RemoveOfferFromBasketUseCase removeOfferFromBasketUseCase,
      UpdateBasketOfferQuantityUseCase updateBasketOfferQuantityUseCase) {
    return new StdUpdateBasketContentUseCase(stdCheckBasketPermissionsUseCase, removeOfferFromBasketUseCase, updateBasketOfferQuantityUseCase);
  }

  /**
   * Every call pulls one value from each provider, checker first, and returns a new use case;
   * nothing is cached, so any sharing comes from the providers themselves.
   */
  @java.lang.Override
  public StdUpdateBasketContentUseCase get() {
    return newInstance(stdCheckBasketPermissionsUseCaseProvider.get(), removeOfferFromBasketUseCaseProvider.get(), updateBasketOfferQuantityUseCaseProvider.get());
  }
}
