/*
 * Creates GetOrderOnlineDetailUseCase objects from an AppEnvironment, a
 * GetFacilityDetailsByAnabelKeyUseCase and an OrderOnlineRepository. One of these dependencies is
 * itself a use case, and it is taken ready-made from its provider rather than built here. The
 * constructor stores the three providers, and get resolves them and forwards them to newInstance.
 * create is the static entry point the graph uses.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase;
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOnlineDetailUseCase_Factory implements Factory<GetOrderOnlineDetailUseCase> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  /**
   * Supplies the facility-details use case, which newInstance receives second, between the
   * environment and the repository.
   */
  private final Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider;

  private final Provider<OrderOnlineRepository> orderOnlineRepositoryProvider;

  public GetOrderOnlineDetailUseCase_Factory(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.getFacilityDetailsByAnabelKeyUseCaseProvider = getFacilityDetailsByAnabelKeyUseCaseProvider;
    this.orderOnlineRepositoryProvider = orderOnlineRepositoryProvider;
  }

  @Override
  public GetOrderOnlineDetailUseCase get() {
    // Resolution follows argument order (environment, facility use case, then repository), and
    // each call returns a new instance.
    return newInstance(appEnvironmentProvider.get(), getFacilityDetailsByAnabelKeyUseCaseProvider.get(), orderOnlineRepositoryProvider.get());
  }

  public static GetOrderOnlineDetailUseCase_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider) {
    return new GetOrderOnlineDetailUseCase_Factory(appEnvironmentProvider, getFacilityDetailsByAnabelKeyUseCaseProvider, orderOnlineRepositoryProvider);
  }

  public static GetOrderOnlineDetailUseCase newInstance(AppEnvironment appEnvironment,
      GetFacilityDetailsByAnabelKeyUseCase getFacilityDetailsByAnabelKeyUseCase,
      OrderOnlineRepository orderOnlineRepository) {
    return new GetOrderOnlineDetailUseCase(appEnvironment, getFacilityDetailsByAnabelKeyUseCase, orderOnlineRepository);
  }
}
