/*
 * Dagger Factory for GetArsenalBottomBannersUseCase, which needs three collaborators: a
 * CheckRemoteConfigUseCase, an ArsenalGameRepository and a LoginRepository. The constructor and
 * create() only store the three Providers. get() resolves them in that order and passes the
 * results positionally to newInstance(), which constructs a new use case on each call.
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
public final class GetArsenalBottomBannersUseCase_Factory implements Factory<GetArsenalBottomBannersUseCase> {
  // Despite its name, this field supplies a CheckRemoteConfigUseCase, not a repository; it fills
  // the first constructor argument.
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<ArsenalGameRepository> arsenalGameRepositoryProvider;

  // Supplies the LoginRepository, the third and last constructor argument.
  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetArsenalBottomBannersUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.arsenalGameRepositoryProvider = arsenalGameRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetArsenalBottomBannersUseCase get() {
    // The Providers are resolved left to right: remote-config check, then arsenal repository, then
    // login repository. All three types differ, so a wrong order is rejected at compile time
    // rather than misrouting a dependency.
    return newInstance(remoteConfigRepositoryProvider.get(), arsenalGameRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static GetArsenalBottomBannersUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetArsenalBottomBannersUseCase_Factory(remoteConfigRepositoryProvider, arsenalGameRepositoryProvider, loginRepositoryProvider);
  }

  // Builds the use case from three ready dependencies without touching any Provider. The parameter
  // order matches the one get() uses.
  public static GetArsenalBottomBannersUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigRepository,
      ArsenalGameRepository arsenalGameRepository, LoginRepository loginRepository) {
    return new GetArsenalBottomBannersUseCase(remoteConfigRepository, arsenalGameRepository, loginRepository);
  }
}
