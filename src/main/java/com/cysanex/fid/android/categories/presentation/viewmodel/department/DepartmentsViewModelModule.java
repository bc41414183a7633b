/*
 * Registers DepartmentsViewModel with Hilt: BindsModule, installed in the ViewModelComponent,
 * binds it as a ViewModel into the map under its fully qualified name, and ViewModelClassName,
 * installed in the SingletonComponent, contributes that same name to the key set read by
 * DepartmentsViewModelKeySetProvider.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DepartmentsViewModel.class
)
public final class DepartmentsViewModelModule {

  @modules.Module
  @install.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel")
    @modules.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DepartmentsViewModel viewModel);
  }

  @modules.Module
  @install.InstallIn(dagger.hilt.components.SingletonComponent.class)
  public static final class ViewModelClassName {

    @dagger.multibindings.IntoSet
    @modules.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getClassName() {
      // Keep this text identical to the StringKey on bindViewModel; renaming or moving the class
      // means editing both.
      return "com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel";
    }
  }
}
