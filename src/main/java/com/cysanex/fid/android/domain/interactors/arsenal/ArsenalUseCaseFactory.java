/*
 * Supplies RefreshArsenalGameUseCase instances to Dagger, each built around an
 * ArsenalGameRepository. The provider captured by create is resolved on every get and handed to
 * newInstance, which just calls the constructor.
 */
package com.cysanex.fid.android.domain.interactors.arsenal;

import com.cysanex.fid.android.data.repositories.ArsenalGameRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArsenalUseCaseFactory implements Factory<RefreshArsenalGameUseCase> {
  public final Provider<ArsenalGameRepository> repositoryProvider;

  public ArsenalUseCaseFactory(Provider<ArsenalGameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshArsenalGameUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ArsenalUseCaseFactory create(
      Provider<ArsenalGameRepository> repositoryProvider) {
    return new ArsenalUseCaseFactory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, without any provider
   * lookup.
   */
  public static RefreshArsenalGameUseCase newInstance(ArsenalGameRepository repository) {
    return new RefreshArsenalGameUseCase(repository);
  }
}
