/*
 * Builds DepartmentsDetailsViewModel instances for Dagger: the SavedStateHandle provider given to
 * create is kept in a field, and each get asks it for a handle and passes that handle to
 * newInstance, which only calls the constructor.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DepartmentsDetailsViewModelFactory implements dagger.internal.Factory<DepartmentsDetailsViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public DepartmentsDetailsViewModelFactory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public DepartmentsDetailsViewModel get() {
    // Nothing is cached: every call constructs a new view model around whatever handle the
    // provider returns at that moment.
    return newInstance(handleProvider.get());
  }

  public static DepartmentsDetailsViewModelFactory create(Provider<SavedStateHandle> handleProvider) {
    return new DepartmentsDetailsViewModelFactory(handleProvider);
  }

  public static DepartmentsDetailsViewModel newInstance(SavedStateHandle handle) {
    return new DepartmentsDetailsViewModel(handle);
  }
}
