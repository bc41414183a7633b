/*
 * Dagger Factory for UpdateArsenalJOBannerUseCase, which needs a CheckRemoteConfigUseCase, an
 * ArsenalGameRepository and a LoginRepository. The three Providers are only stored at construction
 * or through create(). get() resolves them in that order and feeds them positionally into
 * newInstance(), so every call returns a new use case built from freshly resolved dependencies.
 */
package com.cysanex.fid.android.domain.interactors.games.arsenal;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UpdateArsenalJOBannerUseCase_Factory implements Factory<UpdateArsenalJOBannerUseCase> {
  // Despite the repository in its name, this Provider yields a CheckRemoteConfigUseCase, which
  // fills the first constructor parameter.
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<ArsenalGameRepository> arsenalGameRepositoryProvider;

  // Provides the LoginRepository, the last of the three constructor arguments.
  private final Provider<LoginRepository> loginRepositoryProvider;

  public UpdateArsenalJOBannerUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.arsenalGameRepositoryProvider = arsenalGameRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UpdateArsenalJOBannerUseCase get() {
    // Providers are queried left to right: remote-config check, arsenal repository, login
    // repository. Because all three types differ, a reordering is rejected at compile time instead
    // of passing the wrong dependency.
    return newInstance(remoteConfigRepositoryProvider.get(), arsenalGameRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static UpdateArsenalJOBannerUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UpdateArsenalJOBannerUseCase_Factory(remoteConfigRepositoryProvider, arsenalGameRepositoryProvider, loginRepositoryProvider);
  }

  // Constructs the use case from three dependencies the caller already holds, without any Provider
  // lookup. The argument order is the same one get() uses.
  public static UpdateArsenalJOBannerUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigRepository,
      ArsenalGameRepository arsenalGameRepository, LoginRepository loginRepository) {
    return new UpdateArsenalJOBannerUseCase(remoteConfigRepository, arsenalGameRepository, loginRepository);
  }
}
