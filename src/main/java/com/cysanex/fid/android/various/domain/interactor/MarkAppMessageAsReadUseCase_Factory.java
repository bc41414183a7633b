/*
 * Builds MarkAppMessageAsReadUseCase objects around an AppMessageRepository. create wraps a
 * repository provider, get resolves it and delegates to newInstance, and newInstance can construct
 * the use case directly from a repository the caller already holds.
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
public final class MarkAppMessageAsReadUseCase_Factory implements Factory<MarkAppMessageAsReadUseCase> {
  private final Provider<AppMessageRepository> repositoryProvider;

  public MarkAppMessageAsReadUseCase_Factory(Provider<AppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAppMessageAsReadUseCase get() {
    // The repository comes from the provider on each call, and the use case is not cached, so
    // repeated calls return distinct objects.
    return newInstance(repositoryProvider.get());
  }

  public static MarkAppMessageAsReadUseCase_Factory create(
      Provider<AppMessageRepository> repositoryProvider) {
    return new MarkAppMessageAsReadUseCase_Factory(repositoryProvider);
  }

  public static MarkAppMessageAsReadUseCase newInstance(AppMessageRepository repository) {
    return new MarkAppMessageAsReadUseCase(repository);
  }
}
