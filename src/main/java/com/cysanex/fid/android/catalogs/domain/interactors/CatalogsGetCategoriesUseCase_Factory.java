/*
 * Produces CatalogsGetCategoriesUseCase objects from three providers: a CatalogRepository, a
 * LogicPerformanceTrace and a GetServiceSelectionUseCase. The providers are fixed at construction.
 * Each get call resolves all three and passes them through newInstance to the use case
 * constructor, whose parameter order this class mirrors.
 */
package com.cysanex.fid.android.catalogs.domain.interactors;

import app.performance.LogicPerformanceTrace;

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsGetCategoriesUseCase_Factory implements Factory<CatalogsGetCategoriesUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<LogicPerformanceTrace> performanceProvider;

  /**
   * The selection use case is injected here rather than built, so this factory relies on whatever
   * binding supplies GetServiceSelectionUseCase.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public CatalogsGetCategoriesUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<LogicPerformanceTrace> performanceProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.performanceProvider = performanceProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public CatalogsGetCategoriesUseCase get() {
    // The three lookups run in argument order: repository, then trace, then selection. A provider
    // that throws ends the call before the use case is constructed.
    return newInstance(repositoryProvider.get(), performanceProvider.get(), getServiceSelectionUseCaseProvider.get());
  }

  public static CatalogsGetCategoriesUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider,
      Provider<LogicPerformanceTrace> performanceProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new CatalogsGetCategoriesUseCase_Factory(repositoryProvider, performanceProvider, getServiceSelectionUseCaseProvider);
  }

  public static CatalogsGetCategoriesUseCase newInstance(CatalogRepository repository,
      LogicPerformanceTrace performance, GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new CatalogsGetCategoriesUseCase(repository, performance, getServiceSelectionUseCase);
  }
}
