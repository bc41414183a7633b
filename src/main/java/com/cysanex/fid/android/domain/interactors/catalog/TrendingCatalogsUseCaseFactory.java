/*
 * Builds GetTrendingAndUpcomingCatalogsUseCase objects through Dagger's Factory. get() pulls a
 * TrendingCatalogsInteractor from the held provider and hands it to newInstance, which calls the
 * use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrendingCatalogsUseCaseFactory implements Factory<GetTrendingAndUpcomingCatalogsUseCase> {
  public final Provider<TrendingCatalogsInteractor> interactorProvider;

  public TrendingCatalogsUseCaseFactory(Provider<TrendingCatalogsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTrendingAndUpcomingCatalogsUseCase get() {
    // Each call asks the provider again and constructs a fresh use case, so nothing is cached
    // here. Whether the interactor is shared depends on the provider passed in.
    return newInstance(interactorProvider.get());
  }

  public static TrendingCatalogsUseCaseFactory create(
      Provider<TrendingCatalogsInteractor> interactorProvider) {
    return new TrendingCatalogsUseCaseFactory(interactorProvider);
  }

  public static GetTrendingAndUpcomingCatalogsUseCase newInstance(
      TrendingCatalogsInteractor interactor) {
    return new GetTrendingAndUpcomingCatalogsUseCase(interactor);
  }
}
