/*
 * Registers MyProductsViewModel with Hilt. The key module in the activity-retained component adds
 * the view model's qualified name to the HiltViewModelMap key set. The binds module in the view
 * model component maps that same name to the MyProductsViewModel instance as a ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyProductsViewModel.class
)
public final class MyProductsViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MyProductsViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on bindMyProductsViewModel character for character, or the key
      // set and the map fall out of step.
      return "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MyProductsViewModelBindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindMyProductsViewModel(MyProductsViewModel myProductsViewModel);
  }
}
