/*
 * Creates BasketBookSlotForCurrentBasketUseCase instances: get() obtains a BasketRepository from
 * the held provider and forwards it to newInstance, which invokes the constructor. The class holds
 * only the provider, so a new use case comes back from every get() call.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketBookSlotForCurrentBasketUseCase_Factory implements Factory<BasketBookSlotForCurrentBasketUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketBookSlotForCurrentBasketUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketBookSlotForCurrentBasketUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is first resolved on the first get().
   */
  public static BasketBookSlotForCurrentBasketUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketBookSlotForCurrentBasketUseCase_Factory(repositoryProvider);
  }

  public static BasketBookSlotForCurrentBasketUseCase newInstance(BasketRepository repository) {
    return new BasketBookSlotForCurrentBasketUseCase(repository);
  }
}
