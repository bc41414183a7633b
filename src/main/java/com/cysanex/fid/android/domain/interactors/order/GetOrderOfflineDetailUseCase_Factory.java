/*
 * Creates GetOrderOfflineDetailUseCase objects for the dependency graph from an AppEnvironment and
 * an OrderOfflineRepository. The constructor stores the two providers, and get resolves them only
 * when called and passes the results to newInstance. create and newInstance are static entry
 * points for building the factory or the use case directly.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOfflineDetailUseCase_Factory implements Factory<GetOrderOfflineDetailUseCase> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<OrderOfflineRepository> orderOfflineRepositoryProvider;

  public GetOrderOfflineDetailUseCase_Factory(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<OrderOfflineRepository> orderOfflineRepositoryProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.orderOfflineRepositoryProvider = orderOfflineRepositoryProvider;
  }

  @Override
  public GetOrderOfflineDetailUseCase get() {
    // The environment is resolved before the repository, and every call returns a new use case.
    return newInstance(appEnvironmentProvider.get(), orderOfflineRepositoryProvider.get());
  }

  public static GetOrderOfflineDetailUseCase_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<OrderOfflineRepository> orderOfflineRepositoryProvider) {
    return new GetOrderOfflineDetailUseCase_Factory(appEnvironmentProvider, orderOfflineRepositoryProvider);
  }

  /**
   * Parameter order mirrors the use case constructor with the environment first, so a reorder on
   * one side must be made on both.
   */
  public static GetOrderOfflineDetailUseCase newInstance(AppEnvironment appEnvironment,
      OrderOfflineRepository orderOfflineRepository) {
    return new GetOrderOfflineDetailUseCase(appEnvironment, orderOfflineRepository);
  }
}
