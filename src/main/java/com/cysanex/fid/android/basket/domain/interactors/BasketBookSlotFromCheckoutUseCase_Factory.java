/*
 * Supplies BasketBookSlotFromCheckoutUseCase to the dependency graph: get() pulls a
 * BasketRepository from the stored provider and passes it to newInstance, which calls the
 * constructor. No object is retained, so each get() call returns a new use case.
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
public final class BasketBookSlotFromCheckoutUseCase_Factory implements Factory<BasketBookSlotFromCheckoutUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketBookSlotFromCheckoutUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketBookSlotFromCheckoutUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketBookSlotFromCheckoutUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketBookSlotFromCheckoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a BasketRepository, bypassing the
   * provider.
   */
  public static BasketBookSlotFromCheckoutUseCase newInstance(BasketRepository repository) {
    return new BasketBookSlotFromCheckoutUseCase(repository);
  }
}
