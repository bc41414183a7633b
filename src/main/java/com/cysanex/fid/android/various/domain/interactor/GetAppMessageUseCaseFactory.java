/*
 * Supplies GetAppMessageUseCase to Dagger, built on an AppMessageRepository taken from the stored
 * provider; get() fetches the repository and passes it to newInstance.
 * MarkAppMessageAsReadUseCaseFactory takes the same repository type.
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
public final class GetAppMessageUseCaseFactory implements Factory<GetAppMessageUseCase> {
  /**
   * Typed by the repository interface, so the use case receives whichever implementation is bound
   * to AppMessageRepository.
   */
  public final Provider<AppMessageRepository> repositoryProvider;

  public GetAppMessageUseCaseFactory(Provider<AppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAppMessageUseCaseFactory create(
      Provider<AppMessageRepository> repositoryProvider) {
    return new GetAppMessageUseCaseFactory(repositoryProvider);
  }

  public static GetAppMessageUseCase newInstance(AppMessageRepository repository) {
    return new GetAppMessageUseCase(repository);
  }
}
