/*
 * Builds CategoriesGetCategoriesUseCase from three providers: a categories repository, a
 * service-selection use case and a performance logger. get() resolves each provider in constructor
 * order and passes the values to newInstance, which calls the constructor. The factory keeps no
 * instance, so whether a dependency is fresh or shared on each get() depends only on what its
 * provider returns.
 */
package com.cysanex.fid.android.categories.domain.interactors;

import com.cysanex.fid.android.categories.domain.repositories.CategoriesRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoriesGetCategoriesUseCase_Factory implements Factory<CategoriesGetCategoriesUseCase> {
  /**
   * The three providers are stored but not called until get(), so building the factory builds none
   * of the dependencies.
   */
  private final Provider<CategoriesRepository> repositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public CategoriesGetCategoriesUseCase_Factory(
      Provider<CategoriesRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public CategoriesGetCategoriesUseCase get() {
    // Each get() calls all three providers once, in constructor parameter order, and always builds
    // a new use case.
    return newInstance(repositoryProvider.get(), getServiceSelectionUseCaseProvider.get(), performanceProvider.get());
  }

  public static CategoriesGetCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new CategoriesGetCategoriesUseCase_Factory(repositoryProvider, getServiceSelectionUseCaseProvider, performanceProvider);
  }

  /**
   * Direct constructor path for callers that already hold the three dependencies; no null check is
   * done here.
   */
  public static CategoriesGetCategoriesUseCase newInstance(CategoriesRepository repository,
      GetServiceSelectionUseCase getServiceSelectionUseCase, LogicPerformance performance) {
    return new CategoriesGetCategoriesUseCase(repository, getServiceSelectionUseCase, performance);
  }
}
