/*
 * Registers MyListsViewModel with Hilt. The key module in the activity-retained component adds the
 * view model's qualified name to the HiltViewModelMap key set. The binds module in the view model
 * component maps that same name to the MyListsViewModel instance as a ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyListsViewModel.class
)
public final class MyListsViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MyListsViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on bindMyListsViewModel exactly; moving or renaming the class
      // requires updating both strings.
      return "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MyListsViewModelBindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindMyListsViewModel(MyListsViewModel myListsViewModel);
  }
}
