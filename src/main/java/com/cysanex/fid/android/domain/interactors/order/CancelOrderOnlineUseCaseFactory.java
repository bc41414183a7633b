/*
 * Supplies CancelOrderOnlineUseCase objects to Dagger: create wraps an OrderOnlineRepository
 * provider, and each get resolves that provider and hands the result to newInstance, which calls
 * the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderOnlineUseCaseFactory implements Factory<CancelOrderOnlineUseCase> {
  public final Provider<OrderOnlineRepository> repositoryProvider;

  public CancelOrderOnlineUseCaseFactory(Provider<OrderOnlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderOnlineUseCase get() {
    // A new use case is built on every call because nothing here caches; whether the repository is
    // shared depends only on how its own binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CancelOrderOnlineUseCaseFactory create(
      Provider<OrderOnlineRepository> repositoryProvider) {
    return new CancelOrderOnlineUseCaseFactory(repositoryProvider);
  }

  public static CancelOrderOnlineUseCase newInstance(OrderOnlineRepository repository) {
    return new CancelOrderOnlineUseCase(repository);
  }
}
