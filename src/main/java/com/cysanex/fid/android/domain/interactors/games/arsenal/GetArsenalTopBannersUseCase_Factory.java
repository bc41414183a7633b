/*
 * Dagger Factory for GetArsenalTopBannersUseCase, which has the same two dependencies as the
 * store-banner factory: a CheckRemoteConfigUseCase and an ArsenalGameRepository. The constructor
 * only keeps the Providers. get() resolves them in that order and hands the results to
 * newInstance(), so each call constructs a separate use case.
 */
package com.cysanex.fid.android.domain.interactors.games.arsenal;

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
public final class GetArsenalTopBannersUseCase_Factory implements Factory<GetArsenalTopBannersUseCase> {
  // Although named as a repository Provider, it supplies the CheckRemoteConfigUseCase that is
  // passed first to the constructor.
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<ArsenalGameRepository> arsenalGameRepositoryProvider;

  public GetArsenalTopBannersUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.arsenalGameRepositoryProvider = arsenalGameRepositoryProvider;
  }

  @Override
  public GetArsenalTopBannersUseCase get() {
    // The order here mirrors newInstance(): remote-config check first, arsenal repository second.
    // Both Providers are queried on every call, never cached by this factory.
    return newInstance(remoteConfigRepositoryProvider.get(), arsenalGameRepositoryProvider.get());
  }

  public static GetArsenalTopBannersUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider) {
    return new GetArsenalTopBannersUseCase_Factory(remoteConfigRepositoryProvider, arsenalGameRepositoryProvider);
  }

  // Direct construction from resolved dependencies, used by get() and open to callers that have no
  // Providers.
  public static GetArsenalTopBannersUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigRepository,
      ArsenalGameRepository arsenalGameRepository) {
    return new GetArsenalTopBannersUseCase(remoteConfigRepository, arsenalGameRepository);
  }
}
