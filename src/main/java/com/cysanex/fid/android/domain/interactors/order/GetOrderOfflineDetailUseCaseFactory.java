/*
 * Supplies GetOrderOfflineDetailUseCase objects to Dagger from an AppEnvironment provider and an
 * OrderOfflineRepository provider. create keeps both providers unresolved; get resolves them on
 * each call and passes them, environment first, to newInstance, which invokes the use case
 * constructor.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOfflineDetailUseCaseFactory implements Factory<GetOrderOfflineDetailUseCase> {
  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<OrderOfflineRepository> repositoryProvider;

  public GetOrderOfflineDetailUseCaseFactory(Provider<AppEnvironment> environmentProvider,
      Provider<OrderOfflineRepository> repositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderOfflineDetailUseCase get() {
    // Each call yields a new use case; if either provider throws while resolving, no use case is
    // built and the exception propagates to the injection site.
    return newInstance(environmentProvider.get(), repositoryProvider.get());
  }

  public static GetOrderOfflineDetailUseCaseFactory create(
      Provider<AppEnvironment> environmentProvider,
      Provider<OrderOfflineRepository> repositoryProvider) {
    return new GetOrderOfflineDetailUseCaseFactory(environmentProvider, repositoryProvider);
  }

  /**
   * Callable without a factory when both dependencies are already at hand.
   */
  public static GetOrderOfflineDetailUseCase newInstance(AppEnvironment environment,
      OrderOfflineRepository repository) {
    return new GetOrderOfflineDetailUseCase(environment, repository);
  }
}
