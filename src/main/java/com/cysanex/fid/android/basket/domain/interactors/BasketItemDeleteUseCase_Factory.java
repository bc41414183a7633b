/*
 * Gives Dagger BasketItemDeleteUseCase instances built from one BasketRepository provider. The
 * provider is stored at construction and resolved in get, which passes the repository to
 * newInstance for the use case's constructor.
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
public final class BasketItemDeleteUseCase_Factory implements Factory<BasketItemDeleteUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketItemDeleteUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketItemDeleteUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketItemDeleteUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Construction path for callers that already hold the repository; get uses it as well.
   */
  public static BasketItemDeleteUseCase newInstance(BasketRepository repository) {
    return new BasketItemDeleteUseCase(repository);
  }

  @Override
  public BasketItemDeleteUseCase get() {
    // Resolves the repository afresh on each call and returns a new use case every time.
    return newInstance(basketRepositoryProvider.get());
  }
}
