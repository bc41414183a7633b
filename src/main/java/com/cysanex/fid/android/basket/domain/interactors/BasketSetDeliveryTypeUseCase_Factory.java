package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Single repository provider, and each get() makes a new BasketSetDeliveryTypeUseCase.
 */
@e_2
@v_2
@w_2
public final class BasketSetDeliveryTypeUseCase_Factory implements h_2<BasketSetDeliveryTypeUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketSetDeliveryTypeUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketSetDeliveryTypeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Creating the factory does not call the provider. It is first called in get().
   */
  public static BasketSetDeliveryTypeUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketSetDeliveryTypeUseCase_Factory(repositoryProvider);
  }

  public static BasketSetDeliveryTypeUseCase newInstance(BasketRepository repository) {
    return new BasketSetDeliveryTypeUseCase(repository);
  }
}
