/*
 * Builds BasketAddPromoCodeUseCase objects by resolving a BasketRepository from the stored
 * provider in get() and passing it to newInstance, which calls the constructor. Because nothing is
 * stored, repeated get() calls give distinct use case instances.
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
public final class BasketAddPromoCodeUseCase_Factory implements Factory<BasketAddPromoCodeUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketAddPromoCodeUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketAddPromoCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketAddPromoCodeUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketAddPromoCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller with a repository in hand construct the use case without going through a
   * provider.
   */
  public static BasketAddPromoCodeUseCase newInstance(BasketRepository repository) {
    return new BasketAddPromoCodeUseCase(repository);
  }
}
