/*
 * Builds DepartmentsViewModel instances for Dagger from three providers: a categories use case, a
 * service selection use case and a HasCardFidUseCase. Each get() pulls one value from each
 * provider and passes them to newInstance in constructor order. create() wraps a set of providers
 * in a new factory, and newInstance builds the view model directly from dependencies a caller
 * already has.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.HasCardFidUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentsViewModel_Factory implements Factory<DepartmentsViewModel> {
  /**
   * Unlike the details factory, this categories use case comes from the shared domain interactors
   * package, not from the categories module's own interactors.
   */
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<HasCardFidUseCase> hasCardFidUseCaseProvider;

  public DepartmentsViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<HasCardFidUseCase> hasCardFidUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.hasCardFidUseCaseProvider = hasCardFidUseCaseProvider;
  }

  @Override
  public DepartmentsViewModel get() {
    // The providers are asked in field order on every call, and a provider that throws stops
    // construction before the view model exists.
    return newInstance(getCategoriesUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), hasCardFidUseCaseProvider.get());
  }

  public static DepartmentsViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<HasCardFidUseCase> hasCardFidUseCaseProvider) {
    return new DepartmentsViewModel_Factory(getCategoriesUseCaseProvider, getServiceSelectionUseCaseProvider, hasCardFidUseCaseProvider);
  }

  public static DepartmentsViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      HasCardFidUseCase hasCardFidUseCase) {
    return new DepartmentsViewModel(getCategoriesUseCase, getServiceSelectionUseCase, hasCardFidUseCase);
  }
}
