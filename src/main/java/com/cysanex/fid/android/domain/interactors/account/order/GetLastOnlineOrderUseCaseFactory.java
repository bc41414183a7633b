/*
 * Dagger factory that supplies GetLastOnlineOrderUseCase instances, each built around an
 * OrderOnlineRepository. The repository comes from the injected provider at get() time, so
 * constructing the factory never touches it.
 */
package com.cysanex.fid.android.domain.interactors.account.order;

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastOnlineOrderUseCaseFactory implements Factory<GetLastOnlineOrderUseCase> {
  public final Provider<OrderOnlineRepository> orderOnlineRepositoryProvider;

  public GetLastOnlineOrderUseCaseFactory(
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider) {
    this.orderOnlineRepositoryProvider = orderOnlineRepositoryProvider;
  }

  @Override
  public GetLastOnlineOrderUseCase get() {
    return newInstance(orderOnlineRepositoryProvider.get());
  }

  public static GetLastOnlineOrderUseCaseFactory create(
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider) {
    return new GetLastOnlineOrderUseCaseFactory(orderOnlineRepositoryProvider);
  }

  /**
   * Bypasses providers for callers that already own a repository.
   */
  public static GetLastOnlineOrderUseCase newInstance(
      OrderOnlineRepository orderOnlineRepository) {
    return new GetLastOnlineOrderUseCase(orderOnlineRepository);
  }
}
