/*
 * Dagger Factory for ClearArsenalJOBannerUseCase, which depends only on an ArsenalGameRepository.
 * The Provider is kept from construction and resolved inside get(). The result goes to
 * newInstance(), so each request yields a newly constructed use case.
 */
package com.cysanex.fid.android.domain.interactors.games.arsenal;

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
public final class ClearArsenalJOBannerUseCase_Factory implements Factory<ClearArsenalJOBannerUseCase> {
  private final Provider<ArsenalGameRepository> arsenalGameRepositoryProvider;

  public ClearArsenalJOBannerUseCase_Factory(
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider) {
    this.arsenalGameRepositoryProvider = arsenalGameRepositoryProvider;
  }

  @Override
  public ClearArsenalJOBannerUseCase get() {
    // The repository is fetched from the Provider on every call; whether calls share one
    // repository depends on that Provider.
    return newInstance(arsenalGameRepositoryProvider.get());
  }

  public static ClearArsenalJOBannerUseCase_Factory create(
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider) {
    return new ClearArsenalJOBannerUseCase_Factory(arsenalGameRepositoryProvider);
  }

  // Builds the use case from a repository already in hand, without consulting a Provider.
  public static ClearArsenalJOBannerUseCase newInstance(
      ArsenalGameRepository arsenalGameRepository) {
    return new ClearArsenalJOBannerUseCase(arsenalGameRepository);
  }
}
