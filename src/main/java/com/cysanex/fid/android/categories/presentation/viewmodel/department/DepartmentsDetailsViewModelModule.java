/*
 * Registers DepartmentsDetailsViewModel with Hilt in two parts: BindsModule, installed in the
 * ViewModelComponent, puts the view model into the string-keyed map under its fully qualified
 * class name, and ViewModelClassName, installed in the SingletonComponent, adds that same name to
 * a key set.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DepartmentsDetailsViewModel.class
)
public final class DepartmentsDetailsViewModelModule {

  @modules.Module
  @install.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsDetailsViewModel")
    @modules.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DepartmentsDetailsViewModel viewModel);
  }

  @modules.Module
  @install.InstallIn(dagger.hilt.components.SingletonComponent.class)
  public static final class ViewModelClassName {

    @dagger.multibindings.IntoSet
    @modules.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getClassName() {
      // Must stay identical to the StringKey literal on bindViewModel, since both name the same
      // view model; renaming or moving the class means editing both.
      return "com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsDetailsViewModel";
    }
  }
}
