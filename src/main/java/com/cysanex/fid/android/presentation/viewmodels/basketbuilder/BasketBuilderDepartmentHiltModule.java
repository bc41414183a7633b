/*
 * Registers BasketBuilderDepartmentViewModel with Hilt. The key module, installed in the
 * activity-retained component, adds the view model's qualified name to the HiltViewModelMap key
 * set. The binds module, installed in the view model component, maps the same name to the view
 * model as a ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BasketBuilderDepartmentViewModel.class
)
public final class BasketBuilderDepartmentHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BasketBuilderDepartmentKeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the binds method exactly, or the key-set entry and the map
      // entry no longer line up.
      return "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BasketBuilderDepartmentBindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel
        bindBasketBuilderDepartmentViewModel(
        BasketBuilderDepartmentViewModel basketBuilderDepartmentViewModel);
  }
}
