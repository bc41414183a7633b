/*
 * Builds DepartmentsDetailsViewModel instances for Dagger. The factory holds two providers, and
 * each get() pulls a categories use case and a SavedStateHandle from them and hands both to
 * newInstance, which calls the constructor. create() is the static way to obtain a factory from
 * providers, and newInstance lets a caller that already holds both dependencies skip the
 * providers.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.categories.domain.interactors.CategoriesGetCategoriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentsDetailsViewModel_Factory implements Factory<DepartmentsDetailsViewModel> {
  private final Provider<CategoriesGetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DepartmentsDetailsViewModel_Factory(
      Provider<CategoriesGetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DepartmentsDetailsViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are bound. The argument order must match the view model's constructor, and
    // if either provider throws, no view model is built.
    return newInstance(getCategoriesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static DepartmentsDetailsViewModel_Factory create(
      Provider<CategoriesGetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DepartmentsDetailsViewModel_Factory(getCategoriesUseCaseProvider, savedStateHandleProvider);
  }

  public static DepartmentsDetailsViewModel newInstance(
      CategoriesGetCategoriesUseCase getCategoriesUseCase, SavedStateHandle savedStateHandle) {
    return new DepartmentsDetailsViewModel(getCategoriesUseCase, savedStateHandle);
  }
}
