/*
 * Dagger Factory for ObserveArsenalJOBannerUseCase, which takes only an ArsenalGameRepository. The
 * Provider is stored at construction and queried inside get(). The repository it returns is passed
 * to newInstance(), so each get() produces a newly constructed use case.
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
public final class ObserveArsenalJOBannerUseCase_Factory implements Factory<ObserveArsenalJOBannerUseCase> {
  private final Provider<ArsenalGameRepository> arsenalGameRepositoryProvider;

  public ObserveArsenalJOBannerUseCase_Factory(
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider) {
    this.arsenalGameRepositoryProvider = arsenalGameRepositoryProvider;
  }

  @Override
  public ObserveArsenalJOBannerUseCase get() {
    // Resolution happens per call, so any reuse of a single repository instance across use cases
    // is decided by the Provider.
    return newInstance(arsenalGameRepositoryProvider.get());
  }

  public static ObserveArsenalJOBannerUseCase_Factory create(
      Provider<ArsenalGameRepository> arsenalGameRepositoryProvider) {
    return new ObserveArsenalJOBannerUseCase_Factory(arsenalGameRepositoryProvider);
  }

  // Builds the use case from a repository the caller already has, skipping the Provider.
  public static ObserveArsenalJOBannerUseCase newInstance(
      ArsenalGameRepository arsenalGameRepository) {
    return new ObserveArsenalJOBannerUseCase(arsenalGameRepository);
  }
}
