/*
 * Supplies DeleteBasketUseCase from a single BasketRepository provider. create wraps the provider,
 * and get() resolves it on each call and passes it to newInstance, which constructs a new use
 * case. newInstance can also be used directly when a repository is already available.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteBasketUseCase_Factory implements Factory<DeleteBasketUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public DeleteBasketUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBasketUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static DeleteBasketUseCase_Factory create(Provider<BasketRepository> repositoryProvider) {
    return new DeleteBasketUseCase_Factory(repositoryProvider);
  }

  public static DeleteBasketUseCase newInstance(BasketRepository repository) {
    return new DeleteBasketUseCase(repository);
  }
}
