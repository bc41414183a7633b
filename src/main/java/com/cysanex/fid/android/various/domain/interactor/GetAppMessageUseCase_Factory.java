/*
 * Builds GetAppMessageUseCase objects around an AppMessageRepository. create wraps a repository
 * provider, get resolves it and passes it to newInstance, and newInstance can also be called
 * directly with a repository.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.various.domain.repository.AppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAppMessageUseCase_Factory implements Factory<GetAppMessageUseCase> {
  private final Provider<AppMessageRepository> repositoryProvider;

  public GetAppMessageUseCase_Factory(Provider<AppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppMessageUseCase get() {
    // The repository is taken from the provider on each call rather than once at construction, and
    // no result is kept, so each call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetAppMessageUseCase_Factory create(
      Provider<AppMessageRepository> repositoryProvider) {
    return new GetAppMessageUseCase_Factory(repositoryProvider);
  }

  public static GetAppMessageUseCase newInstance(AppMessageRepository repository) {
    return new GetAppMessageUseCase(repository);
  }
}
