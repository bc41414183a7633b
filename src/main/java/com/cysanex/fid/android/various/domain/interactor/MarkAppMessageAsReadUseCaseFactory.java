/*
 * Supplies MarkAppMessageAsReadUseCase to Dagger from an AppMessageRepository provider, the same
 * repository type that GetAppMessageUseCaseFactory uses; get() fetches the repository and passes
 * it to newInstance.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.various.domain.repository.AppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkAppMessageAsReadUseCaseFactory implements Factory<MarkAppMessageAsReadUseCase> {
  public final Provider<AppMessageRepository> repositoryProvider;

  public MarkAppMessageAsReadUseCaseFactory(Provider<AppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAppMessageAsReadUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkAppMessageAsReadUseCaseFactory create(
      Provider<AppMessageRepository> repositoryProvider) {
    return new MarkAppMessageAsReadUseCaseFactory(repositoryProvider);
  }

  public static MarkAppMessageAsReadUseCase newInstance(AppMessageRepository repository) {
    return new MarkAppMessageAsReadUseCase(repository);
  }
}
