/*
 * Dagger factory for GetStickersContentUseCase, fed by three providers: a remote-config check use
 * case, the stickers repository and the login repository. get() resolves all three in that order
 * and passes them to newInstance, which calls the constructor by position, while create wraps the
 * providers for a Dagger component. No instance is cached, so each get() builds a new use case.
 */
package com.cysanex.fid.android.domain.interactors.stickers;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.StickersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStickersContentUseCase_Factory implements Factory<GetStickersContentUseCase> {
  /**
   * Named as a repository provider but typed as CheckRemoteConfigUseCase; it fills the first
   * constructor slot.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<StickersRepository> stickersRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetStickersContentUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.stickersRepositoryProvider = stickersRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetStickersContentUseCase get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being called and nothing is built.
    return newInstance(remoteConfigRepositoryProvider.get(), stickersRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static GetStickersContentUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetStickersContentUseCase_Factory(remoteConfigRepositoryProvider, stickersRepositoryProvider, loginRepositoryProvider);
  }

  public static GetStickersContentUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigRepository, StickersRepository stickersRepository,
      LoginRepository loginRepository) {
    return new GetStickersContentUseCase(remoteConfigRepository, stickersRepository, loginRepository);
  }
}
