/*
 * Dagger factory for GetOnlineOrderByIdUseCase; the repository is pulled from its provider each
 * time an instance is requested, never when the factory is built.
 */
package com.cysanex.fid.android.domain.interactors.account.order;

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOnlineOrderByIdUseCase_Factory implements Factory<GetOnlineOrderByIdUseCase> {
  private final Provider<OrderOnlineRepository> repositoryProvider;

  public GetOnlineOrderByIdUseCase_Factory(
      Provider<OrderOnlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnlineOrderByIdUseCase get() {
    // Builds a distinct use case per call around the repository the provider currently returns.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry used to wire the factory; it stores the provider without resolving it.
   */
  public static GetOnlineOrderByIdUseCase_Factory create(
      Provider<OrderOnlineRepository> repositoryProvider) {
    return new GetOnlineOrderByIdUseCase_Factory(repositoryProvider);
  }

  public static GetOnlineOrderByIdUseCase newInstance(OrderOnlineRepository repository) {
    return new GetOnlineOrderByIdUseCase(repository);
  }
}
