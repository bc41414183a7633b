/*
 * Builds ThirdPartyFetchRemoteConfigUseCase from a RemoteConfigRepository and a RemoteLogUseCase,
 * both held as providers. create stores the two providers, get resolves them and forwards them to
 * newInstance, and newInstance runs the constructor when both dependencies are already available.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyFetchRemoteConfigUseCase_Factory implements Factory<ThirdPartyFetchRemoteConfigUseCase> {
  private final Provider<RemoteConfigRepository> repositoryProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public ThirdPartyFetchRemoteConfigUseCase_Factory(
      Provider<RemoteConfigRepository> repositoryProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public ThirdPartyFetchRemoteConfigUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the log use
    // case provider; if the first throws, the second is never asked.
    return newInstance(repositoryProvider.get(), remoteLogUseCaseProvider.get());
  }

  public static ThirdPartyFetchRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigRepository> repositoryProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new ThirdPartyFetchRemoteConfigUseCase_Factory(repositoryProvider, remoteLogUseCaseProvider);
  }

  /**
   * Parameter order must follow the constructor, repository then log use case; the two types
   * differ, so a swapped call fails to compile rather than misbinding.
   */
  public static ThirdPartyFetchRemoteConfigUseCase newInstance(
      RemoteConfigRepository repository, RemoteLogUseCase remoteLogUseCase) {
    return new ThirdPartyFetchRemoteConfigUseCase(repository, remoteLogUseCase);
  }
}
