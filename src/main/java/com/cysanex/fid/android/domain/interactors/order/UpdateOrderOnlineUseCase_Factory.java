/*
 * Builds UpdateOrderOnlineUseCase for Dagger from a provider of IsUserConnectedUseCase and a
 * provider of OrderOnlineRepository. create stores the providers. Each get resolves both, in that
 * order, and hands them to newInstance, which runs the constructor. No result is cached, so every
 * get yields a new use case.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdateOrderOnlineUseCase_Factory implements Factory<UpdateOrderOnlineUseCase> {
  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  // Supplies the repository only when get runs, so building the factory touches no repository.
  private final Provider<OrderOnlineRepository> repositoryProvider;

  public UpdateOrderOnlineUseCase_Factory(
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<OrderOnlineRepository> repositoryProvider) {
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateOrderOnlineUseCase get() {
    return newInstance(isUserConnectedUseCaseProvider.get(), repositoryProvider.get());
  }

  // Does the same as the constructor, offered as a static entry point.
  public static UpdateOrderOnlineUseCase_Factory create(
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<OrderOnlineRepository> repositoryProvider) {
    return new UpdateOrderOnlineUseCase_Factory(isUserConnectedUseCaseProvider, repositoryProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static UpdateOrderOnlineUseCase newInstance(
      IsUserConnectedUseCase isUserConnectedUseCase, OrderOnlineRepository repository) {
    return new UpdateOrderOnlineUseCase(isUserConnectedUseCase, repository);
  }
}
