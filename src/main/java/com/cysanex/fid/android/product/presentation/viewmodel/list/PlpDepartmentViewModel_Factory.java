/*
 * Builds PlpDepartmentViewModel instances from a provider of GetCategoriesUseCase. The get method
 * asks the provider for a use case on every call and passes it to newInstance, which invokes the
 * constructor. The static create method wraps a provider in a new factory.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlpDepartmentViewModel_Factory implements Factory<PlpDepartmentViewModel> {
  // Kept as a provider rather than a resolved value, so the use case is obtained only when get
  // runs.
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public PlpDepartmentViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
  }

  @Override
  public PlpDepartmentViewModel get() {
    return newInstance(getCategoriesUseCaseProvider.get());
  }

  public static PlpDepartmentViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    return new PlpDepartmentViewModel_Factory(getCategoriesUseCaseProvider);
  }

  // Lets callers that already hold a use case build the view model without going through a
  // provider.
  public static PlpDepartmentViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase) {
    return new PlpDepartmentViewModel(getCategoriesUseCase);
  }
}
