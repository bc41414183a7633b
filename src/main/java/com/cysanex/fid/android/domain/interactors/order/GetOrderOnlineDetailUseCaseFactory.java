/*
 * Supplies GetOrderOnlineDetailUseCase objects to Dagger from three providers: AppEnvironment,
 * GetFacilityDetailsByStoreKeyUseCase and OrderOnlineRepository. create stores them; get resolves
 * each in that order and forwards them to newInstance, whose parameters follow the use case
 * constructor. No scope is recorded and nothing is cached, so every get builds a fresh use case.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import facility.GetFacilityDetailsByStoreKeyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOnlineDetailUseCaseFactory implements Factory<GetOrderOnlineDetailUseCase> {
  public final Provider<AppEnvironment> environmentProvider;

  /**
   * Supplies the GetFacilityDetailsByStoreKeyUseCase passed as the middle constructor argument,
   * between environment and repository.
   */
  public final Provider<GetFacilityDetailsByStoreKeyUseCase> sessionProvider;

  public final Provider<OrderOnlineRepository> repositoryProvider;

  public GetOrderOnlineDetailUseCaseFactory(Provider<AppEnvironment> environmentProvider,
      Provider<GetFacilityDetailsByStoreKeyUseCase> sessionProvider,
      Provider<OrderOnlineRepository> repositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderOnlineDetailUseCase get() {
    return newInstance(environmentProvider.get(), sessionProvider.get(), repositoryProvider.get());
  }

  public static GetOrderOnlineDetailUseCaseFactory create(
      Provider<AppEnvironment> environmentProvider,
      Provider<GetFacilityDetailsByStoreKeyUseCase> sessionProvider,
      Provider<OrderOnlineRepository> repositoryProvider) {
    return new GetOrderOnlineDetailUseCaseFactory(environmentProvider, sessionProvider, repositoryProvider);
  }

  /**
   * Argument order is fixed by the constructor; the three types all differ, so reordering them
   * here would fail to compile rather than wire the wrong object.
   */
  public static GetOrderOnlineDetailUseCase newInstance(AppEnvironment environment,
      GetFacilityDetailsByStoreKeyUseCase session, OrderOnlineRepository repository) {
    return new GetOrderOnlineDetailUseCase(environment, session, repository);
  }
}
