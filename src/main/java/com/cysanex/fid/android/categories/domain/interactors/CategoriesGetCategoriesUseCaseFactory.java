/*
 * Creates CategoriesGetCategoriesUseCase objects from three providers: a CategoriesRepository, a
 * GetServiceSelectionUseCase and a LogicPerformanceTrace. get() resolves the three in that order
 * on every call and hands them to newInstance, which invokes the use-case constructor. create()
 * builds the factory from the providers. No instance is cached here.
 */
package com.cysanex.fid.android.categories.domain.interactors;

import domain.usecases.GetServiceSelectionUseCase;

import app.performance.LogicPerformanceTrace;

import repositories.CategoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesGetCategoriesUseCaseFactory implements Factory<CategoriesGetCategoriesUseCase> {
  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // Supplies a GetServiceSelectionUseCase, passed as the use case's second constructor argument.
  public final Provider<GetServiceSelectionUseCase> dispatcherProvider;

  // Supplies a LogicPerformanceTrace, passed as the third constructor argument.
  public final Provider<LogicPerformanceTrace> promotionsProvider;

  public CategoriesGetCategoriesUseCaseFactory(Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<GetServiceSelectionUseCase> dispatcherProvider,
      Provider<LogicPerformanceTrace> promotionsProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.promotionsProvider = promotionsProvider;
  }

  @Override
  public CategoriesGetCategoriesUseCase get() {
    return newInstance(categoriesRepositoryProvider.get(), dispatcherProvider.get(), promotionsProvider.get());
  }

  public static CategoriesGetCategoriesUseCaseFactory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<GetServiceSelectionUseCase> dispatcherProvider,
      Provider<LogicPerformanceTrace> promotionsProvider) {
    return new CategoriesGetCategoriesUseCaseFactory(categoriesRepositoryProvider, dispatcherProvider, promotionsProvider);
  }

  // The argument order is repository, service-selection use case, then performance trace, and it
  // must track the use-case constructor.
  public static CategoriesGetCategoriesUseCase newInstance(
      CategoriesRepository categoriesRepository, GetServiceSelectionUseCase dispatcher,
      LogicPerformanceTrace promotions) {
    return new CategoriesGetCategoriesUseCase(categoriesRepository, dispatcher, promotions);
  }
}
