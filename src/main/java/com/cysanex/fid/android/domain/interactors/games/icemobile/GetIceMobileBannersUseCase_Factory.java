/*
 * Dagger factory for GetIceMobileBannersUseCase, whose only dependency is an
 * IceMobileGameRepository. create stores the provider, and get pulls a repository from it and
 * passes it to newInstance, which calls the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.games.icemobile;

import com.cysanex.fid.android.domain.repositories.IceMobileGameRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIceMobileBannersUseCase_Factory implements Factory<GetIceMobileBannersUseCase> {
  /**
   * A provider is held rather than a resolved repository, so the lookup waits until get runs.
   */
  private final Provider<IceMobileGameRepository> iceMobileGameRepositoryProvider;

  public GetIceMobileBannersUseCase_Factory(
      Provider<IceMobileGameRepository> iceMobileGameRepositoryProvider) {
    this.iceMobileGameRepositoryProvider = iceMobileGameRepositoryProvider;
  }

  @Override
  public GetIceMobileBannersUseCase get() {
    // Each call yields a new use case object; this factory memoises nothing.
    return newInstance(iceMobileGameRepositoryProvider.get());
  }

  public static GetIceMobileBannersUseCase_Factory create(
      Provider<IceMobileGameRepository> iceMobileGameRepositoryProvider) {
    return new GetIceMobileBannersUseCase_Factory(iceMobileGameRepositoryProvider);
  }

  public static GetIceMobileBannersUseCase newInstance(
      IceMobileGameRepository iceMobileGameRepository) {
    return new GetIceMobileBannersUseCase(iceMobileGameRepository);
  }
}
