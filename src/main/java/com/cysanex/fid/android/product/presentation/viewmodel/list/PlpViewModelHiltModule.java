/*
 * Registers PlpViewModel with Hilt through two nested modules. The activity-retained module adds
 * the class's fully qualified name to the HiltViewModelMap key set. The view-model module binds
 * PlpViewModel into the string-keyed ViewModel map under that same name. Hilt matches the two by
 * string, so moving or renaming PlpViewModel means updating both literals together.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = PlpViewModel.class
)
public final class PlpViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PlpViewModelClassName {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class PlpViewModelBindingModule {
    @IntoMap
    @StringKey("com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PlpViewModel viewModel);
  }
}
