package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase;
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds BasketSwitchBasketTypeUseCase from three providers: the additional-order context setter,
 * the connected-user check and the basket-type updater. Each get() creates a new instance.
 */
@e_2
@v_2
@w_2
public final class BasketSwitchBasketTypeUseCase_Factory implements h_2<BasketSwitchBasketTypeUseCase> {
  private final s_2<SetAdditionalOrderContextUseCase> setAdditionalOrderContextUseCaseProvider;

  private final s_2<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  private final s_2<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider;

  public BasketSwitchBasketTypeUseCase_Factory(
      s_2<SetAdditionalOrderContextUseCase> setAdditionalOrderContextUseCaseProvider,
      s_2<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      s_2<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    this.setAdditionalOrderContextUseCaseProvider = setAdditionalOrderContextUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.updateBasketTypeUseCaseProvider = updateBasketTypeUseCaseProvider;
  }

  @Override
  public BasketSwitchBasketTypeUseCase get() {
    // The three get() calls run left to right. If one throws, the later providers are not called
    // and nothing is returned.
    return newInstance(setAdditionalOrderContextUseCaseProvider.get(), isUserConnectedUseCaseProvider.get(), updateBasketTypeUseCaseProvider.get());
  }

  public static BasketSwitchBasketTypeUseCase_Factory create(
      s_2<SetAdditionalOrderContextUseCase> setAdditionalOrderContextUseCaseProvider,
      s_2<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      s_2<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    return new BasketSwitchBasketTypeUseCase_Factory(setAdditionalOrderContextUseCaseProvider, isUserConnectedUseCaseProvider, updateBasketTypeUseCaseProvider);
  }

  /**
   * Dependencies are passed through as given, in constructor order: context setter, connected-user
   * check, type updater. Null arguments are not checked here.
   */
  public static BasketSwitchBasketTypeUseCase newInstance(
      SetAdditionalOrderContextUseCase saocuc, IsUserConnectedUseCase iucuc,
      UpdateBasketTypeUseCase ubtuc) {
    return new BasketSwitchBasketTypeUseCase(saocuc, iucuc, ubtuc);
  }
}
