/*
 * Registers FacetViewModel with Hilt through two nested modules. The module installed in the
 * activity-retained component adds the view model's fully qualified class name to the
 * HiltViewModelMap key set. The module installed in the view-model component binds FacetViewModel
 * into the string-keyed ViewModel map. Hilt finds the binding by that string, so both literals
 * must stay identical.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet;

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
    topLevelClass = FacetViewModel.class
)
public final class FacetViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FacetViewModelClassName {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class FacetViewModelBindingModule {
    @IntoMap
    @StringKey("com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FacetViewModel viewModel);
  }
}
