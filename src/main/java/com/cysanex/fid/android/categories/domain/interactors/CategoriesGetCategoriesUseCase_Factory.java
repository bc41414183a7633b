package com.cysanex.fid.android.categories.domain.interactors;

import com.cysanex.fid.android.categories.domain.repositories.CategoriesRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class CategoriesGetCategoriesUseCase_Factory implements h_2<CategoriesGetCategoriesUseCase> {
  private final s_2<CategoriesRepository> repositoryProvider;

  private final s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final s_2<LogicPerformance> performanceProvider;

  public CategoriesGetCategoriesUseCase_Factory(
      s_2<CategoriesRepository> repositoryProvider,
      s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      s_2<LogicPerformance> performanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public CategoriesGetCategoriesUseCase get() {
    // Providers are read in constructor-argument order: repository, then service selection, then
    // performance.
    return newInstance(repositoryProvider.get(), getServiceSelectionUseCaseProvider.get(), performanceProvider.get());
  }

  public static CategoriesGetCategoriesUseCase_Factory create(
      s_2<CategoriesRepository> repositoryProvider,
      s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      s_2<LogicPerformance> performanceProvider) {
    return new CategoriesGetCategoriesUseCase_Factory(repositoryProvider, getServiceSelectionUseCaseProvider, performanceProvider);
  }

  /**
   * Builds the use case directly when the three dependencies are already at hand, bypassing the
   * providers.
   */
  public static CategoriesGetCategoriesUseCase newInstance(CategoriesRepository repository,
      GetServiceSelectionUseCase getServiceSelectionUseCase, LogicPerformance performance) {
    return new CategoriesGetCategoriesUseCase(repository, getServiceSelectionUseCase, performance);
  }
}
