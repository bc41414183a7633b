/*
 * Builds ShouldShowPassCardUseCase objects for dependency injection from two providers: one for
 * remote configuration checks and one for user info. get() takes an instance from each provider
 * and passes both to newInstance, which calls the constructor in the same order. The static create
 * method wraps the two providers in a new factory. Callers that already hold both dependencies can
 * call newInstance directly and skip the providers.
 */
package com.cysanex.fid.android.domain.interactors.amp;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShouldShowPassCardUseCase_Factory implements Factory<ShouldShowPassCardUseCase> {
  /**
   * Provides the CheckRemoteConfigUseCase, which becomes the first constructor argument.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * Provides the GetUserInfoUseCase, which becomes the second constructor argument.
   */
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public ShouldShowPassCardUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public ShouldShowPassCardUseCase get() {
    // The remote config provider is read first and the user info provider second, matching the
    // constructor parameter order. Swapping them would fail to compile only because the two types
    // differ.
    return newInstance(remoteConfigUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static ShouldShowPassCardUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new ShouldShowPassCardUseCase_Factory(remoteConfigUseCaseProvider, getUserInfoUseCaseProvider);
  }

  public static ShouldShowPassCardUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigUseCase, GetUserInfoUseCase getUserInfoUseCase) {
    return new ShouldShowPassCardUseCase(remoteConfigUseCase, getUserInfoUseCase);
  }
}
