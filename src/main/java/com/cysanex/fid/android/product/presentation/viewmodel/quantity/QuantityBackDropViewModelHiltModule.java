/*
 * Registers QuantityBackDropViewModel with Hilt through two nested modules. The module installed
 * in the activity-retained component contributes the view model's fully qualified class name to
 * the HiltViewModelMap key set. The module installed in the view-model component binds
 * QuantityBackDropViewModel into the string-keyed ViewModel map. Hilt finds the binding by that
 * string, so the key returned by viewModelKey and the StringKey value must stay identical.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.quantity;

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
    topLevelClass = QuantityBackDropViewModel.class
)
public final class QuantityBackDropViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class QuantityBackDropViewModelClassName {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.cysanex.fid.android.product.presentation.viewmodel.quantity.QuantityBackDropViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class QuantityBackDropViewModelBindingModule {
    @IntoMap
    @StringKey("com.cysanex.fid.android.product.presentation.viewmodel.quantity.QuantityBackDropViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(QuantityBackDropViewModel viewModel);
  }
}
