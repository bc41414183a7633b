/*
 * Supplies BasketSwitchBasketTypeUseCase instances from three providers, for
 * SetAdditionalOrderContextUseCase, IsUserConnectedUseCase and UpdateBasketTypeUseCase. create
 * stores them. Each get call reads all three and passes the values to newInstance, which calls the
 * constructor with them in the same order. Because newInstance is static and takes plain objects,
 * code that already holds the three use cases can build the object without any providers.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase;
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSwitchBasketTypeUseCase_Factory implements Factory<BasketSwitchBasketTypeUseCase> {
  private final Provider<SetAdditionalOrderContextUseCase> setAdditionalOrderContextUseCaseProvider;

  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  private final Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider;

  /**
   * Arguments are stored in the order received. create, get and newInstance all use this same
   * order: additional-order context, then user connection, then basket-type update.
   */
  public BasketSwitchBasketTypeUseCase_Factory(
      Provider<SetAdditionalOrderContextUseCase> setAdditionalOrderContextUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    this.setAdditionalOrderContextUseCaseProvider = setAdditionalOrderContextUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.updateBasketTypeUseCaseProvider = updateBasketTypeUseCaseProvider;
  }

  @Override
  public BasketSwitchBasketTypeUseCase get() {
    // Each call returns a new object, and all three providers are read in field order every time.
    return newInstance(setAdditionalOrderContextUseCaseProvider.get(), isUserConnectedUseCaseProvider.get(), updateBasketTypeUseCaseProvider.get());
  }

  public static BasketSwitchBasketTypeUseCase_Factory create(
      Provider<SetAdditionalOrderContextUseCase> setAdditionalOrderContextUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    return new BasketSwitchBasketTypeUseCase_Factory(setAdditionalOrderContextUseCaseProvider, isUserConnectedUseCaseProvider, updateBasketTypeUseCaseProvider);
  }

  /**
   * The arguments are forwarded unchanged. Their order must stay in step with the constructor's
   * parameter list.
   */
  public static BasketSwitchBasketTypeUseCase newInstance(
      SetAdditionalOrderContextUseCase setAdditionalOrderContextUseCase, IsUserConnectedUseCase isUserConnectedUseCase,
      UpdateBasketTypeUseCase updateBasketTypeUseCase) {
    return new BasketSwitchBasketTypeUseCase(setAdditionalOrderContextUseCase, isUserConnectedUseCase, updateBasketTypeUseCase);
  }
}
