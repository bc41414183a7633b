/*
 * Dagger factory for DepartmentsViewModel, which needs three collaborators: a
 * repositories.DepartmentsRepository, a GetServiceSelectionUseCase and a LoyaltyCardCheckUseCase.
 * create stores one provider for each, and get pulls a value from all three and hands them to
 * newInstance in constructor order.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCardCheckUseCase;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DepartmentsViewModelFactory implements dagger.internal.Factory<DepartmentsViewModel> {
  public final Provider<repositories.DepartmentsRepository> repositoryProvider;

  public final Provider<GetServiceSelectionUseCase> useCaseProvider;

  public final Provider<LoyaltyCardCheckUseCase> interactorProvider;

  public DepartmentsViewModelFactory(Provider<repositories.DepartmentsRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> useCaseProvider,
      Provider<LoyaltyCardCheckUseCase> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DepartmentsViewModel get() {
    // The providers are asked in the order repository, service selection, loyalty check; each call
    // builds a new view model and keeps no reference to it.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), interactorProvider.get());
  }

  public static DepartmentsViewModelFactory create(
      Provider<repositories.DepartmentsRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> useCaseProvider,
      Provider<LoyaltyCardCheckUseCase> interactorProvider) {
    return new DepartmentsViewModelFactory(repositoryProvider, useCaseProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance: it takes already resolved values and only calls the
   * constructor, in the same order as get.
   */
  public static DepartmentsViewModel newInstance(repositories.DepartmentsRepository repository,
      GetServiceSelectionUseCase useCase, LoyaltyCardCheckUseCase interactor) {
    return new DepartmentsViewModel(repository, useCase, interactor);
  }
}
