/*
 * Supplies BasketSetDeliveryTypeUseCase instances from one BasketRepository provider. create
 * stores it, and get reads it on each call and forwards the repository to newInstance, which calls
 * the constructor.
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
public final class BasketSetDeliveryTypeUseCase_Factory implements Factory<BasketSetDeliveryTypeUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketSetDeliveryTypeUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketSetDeliveryTypeUseCase get() {
    // Builds a new use case on every call. The repository may or may not be shared between calls,
    // depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static BasketSetDeliveryTypeUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketSetDeliveryTypeUseCase_Factory(repositoryProvider);
  }

  public static BasketSetDeliveryTypeUseCase newInstance(BasketRepository repository) {
    return new BasketSetDeliveryTypeUseCase(repository);
  }
}
