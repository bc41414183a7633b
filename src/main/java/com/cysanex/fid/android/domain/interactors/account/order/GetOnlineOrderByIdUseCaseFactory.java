/*
 * Dagger factory wiring an OrderOnlineRepository into GetOnlineOrderByIdUseCase. create wraps the
 * provider in a new factory, and get() fetches the repository and forwards it to newInstance, the
 * single place the constructor is called.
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
public final class GetOnlineOrderByIdUseCaseFactory implements Factory<GetOnlineOrderByIdUseCase> {
  /**
   * Read only inside get(), so the repository is looked up once per use case built.
   */
  public final Provider<OrderOnlineRepository> orderOnlineRepositoryProvider;

  public GetOnlineOrderByIdUseCaseFactory(
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider) {
    this.orderOnlineRepositoryProvider = orderOnlineRepositoryProvider;
  }

  @Override
  public GetOnlineOrderByIdUseCase get() {
    return newInstance(orderOnlineRepositoryProvider.get());
  }

  public static GetOnlineOrderByIdUseCaseFactory create(
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider) {
    return new GetOnlineOrderByIdUseCaseFactory(orderOnlineRepositoryProvider);
  }

  /**
   * Plain constructor call, usable without Dagger.
   */
  public static GetOnlineOrderByIdUseCase newInstance(
      OrderOnlineRepository orderOnlineRepository) {
    return new GetOnlineOrderByIdUseCase(orderOnlineRepository);
  }
}
