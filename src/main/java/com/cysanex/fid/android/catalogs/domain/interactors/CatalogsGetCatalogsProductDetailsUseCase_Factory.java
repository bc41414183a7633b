/*
 * Creates CatalogsGetCatalogsProductDetailsUseCase objects from two providers, a CatalogRepository
 * and a LogicPerformanceTrace. The constructor or create stores both providers. get resolves them
 * and forwards the results to newInstance, which hands them to the use case constructor in the
 * same order.
 */
package com.cysanex.fid.android.catalogs.domain.interactors;

import app.performance.LogicPerformanceTrace;

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsGetCatalogsProductDetailsUseCase_Factory implements Factory<CatalogsGetCatalogsProductDetailsUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<LogicPerformanceTrace> performanceProvider;

  public CatalogsGetCatalogsProductDetailsUseCase_Factory(
      Provider<CatalogRepository> repositoryProvider,
      Provider<LogicPerformanceTrace> performanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public CatalogsGetCatalogsProductDetailsUseCase get() {
    // Java evaluates arguments left to right, so the repository is requested before the
    // performance trace on every call, and both are fetched anew for each use case built.
    return newInstance(repositoryProvider.get(), performanceProvider.get());
  }

  public static CatalogsGetCatalogsProductDetailsUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider,
      Provider<LogicPerformanceTrace> performanceProvider) {
    return new CatalogsGetCatalogsProductDetailsUseCase_Factory(repositoryProvider, performanceProvider);
  }

  public static CatalogsGetCatalogsProductDetailsUseCase newInstance(
      CatalogRepository repository, LogicPerformanceTrace performance) {
    return new CatalogsGetCatalogsProductDetailsUseCase(repository, performance);
  }
}
