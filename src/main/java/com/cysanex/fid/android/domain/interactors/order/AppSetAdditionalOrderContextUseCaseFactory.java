package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() returns a distinct AppSetAdditionalOrderContextUseCase wrapping whatever
 * ProfileRepository the provider hands back at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSetAdditionalOrderContextUseCaseFactory implements Factory<AppSetAdditionalOrderContextUseCase> {
  public final Provider<ProfileRepository> repositoryProvider;

  public AppSetAdditionalOrderContextUseCaseFactory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppSetAdditionalOrderContextUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppSetAdditionalOrderContextUseCaseFactory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new AppSetAdditionalOrderContextUseCaseFactory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, bypassing any
   * provider.
   */
  public static AppSetAdditionalOrderContextUseCase newInstance(ProfileRepository repository) {
    return new AppSetAdditionalOrderContextUseCase(repository);
  }
}
