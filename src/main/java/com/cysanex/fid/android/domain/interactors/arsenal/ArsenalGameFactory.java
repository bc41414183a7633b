/*
 * Despite the class name, this factory yields ObserveArsenalJOBannerUseCase instances for Dagger,
 * each backed by an ArsenalGameRepository. create captures the repository provider, and get
 * resolves it and passes it to newInstance.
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
public final class ArsenalGameFactory implements Factory<ObserveArsenalJOBannerUseCase> {
  public final Provider<ArsenalGameRepository> repositoryProvider;

  public ArsenalGameFactory(Provider<ArsenalGameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveArsenalJOBannerUseCase get() {
    // Returns a new use case on every call, built with whatever repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ArsenalGameFactory create(Provider<ArsenalGameRepository> repositoryProvider) {
    return new ArsenalGameFactory(repositoryProvider);
  }

  public static ObserveArsenalJOBannerUseCase newInstance(ArsenalGameRepository repository) {
    return new ObserveArsenalJOBannerUseCase(repository);
  }
}
