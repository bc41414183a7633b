/*
 * Lets Dagger build GetTrendingAndUpcomingCatalogsUseCase; on each get call it pulls the single
 * dependency, a GetCatalogsListUseCase, from a Provider and passes it to newInstance.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTrendingAndUpcomingCatalogsUseCase_Factory implements Factory<GetTrendingAndUpcomingCatalogsUseCase> {
  /**
   * The provider is kept rather than resolved in the constructor, so the dependency is fetched
   * only when get runs, and the provider's scope decides whether the same instance comes back.
   */
  private final Provider<GetCatalogsListUseCase> getCatalogsListUseCaseProvider;

  public GetTrendingAndUpcomingCatalogsUseCase_Factory(
      Provider<GetCatalogsListUseCase> getCatalogsListUseCaseProvider) {
    this.getCatalogsListUseCaseProvider = getCatalogsListUseCaseProvider;
  }

  @Override
  public GetTrendingAndUpcomingCatalogsUseCase get() {
    return newInstance(getCatalogsListUseCaseProvider.get());
  }

  /**
   * Builds a new factory on every call; it cannot share one instance because it wraps a provider
   * supplied by the caller.
   */
  public static GetTrendingAndUpcomingCatalogsUseCase_Factory create(
      Provider<GetCatalogsListUseCase> getCatalogsListUseCaseProvider) {
    return new GetTrendingAndUpcomingCatalogsUseCase_Factory(getCatalogsListUseCaseProvider);
  }

  public static GetTrendingAndUpcomingCatalogsUseCase newInstance(
      GetCatalogsListUseCase getCatalogsListUseCase) {
    return new GetTrendingAndUpcomingCatalogsUseCase(getCatalogsListUseCase);
  }
}
