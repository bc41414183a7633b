/*
 * Supplies UpdateOrderOnlineUseCase objects to Dagger from a RefreshUserInteractor provider and an
 * OrderOnlineRepository provider. create stores both; get resolves them, user interactor first,
 * and passes them to newInstance, which calls the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateOrderOnlineUseCaseFactory implements Factory<UpdateOrderOnlineUseCase> {
  /**
   * Supplies the RefreshUserInteractor given as the first constructor argument, ahead of the
   * repository.
   */
  public final Provider<RefreshUserInteractor> userUpdaterProvider;

  public final Provider<OrderOnlineRepository> repositoryProvider;

  public UpdateOrderOnlineUseCaseFactory(Provider<RefreshUserInteractor> userUpdaterProvider,
      Provider<OrderOnlineRepository> repositoryProvider) {
    this.userUpdaterProvider = userUpdaterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateOrderOnlineUseCase get() {
    return newInstance(userUpdaterProvider.get(), repositoryProvider.get());
  }

  public static UpdateOrderOnlineUseCaseFactory create(
      Provider<RefreshUserInteractor> userUpdaterProvider,
      Provider<OrderOnlineRepository> repositoryProvider) {
    return new UpdateOrderOnlineUseCaseFactory(userUpdaterProvider, repositoryProvider);
  }

  /**
   * Usable without Dagger when both dependencies already exist; it performs no checks, so null
   * arguments go straight to the constructor.
   */
  public static UpdateOrderOnlineUseCase newInstance(RefreshUserInteractor userUpdater,
      OrderOnlineRepository repository) {
    return new UpdateOrderOnlineUseCase(userUpdater, repository);
  }
}
