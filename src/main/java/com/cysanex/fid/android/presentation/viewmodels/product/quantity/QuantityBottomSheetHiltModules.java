/*
 * Registers QuantityBottomSheetViewModel with Hilt's view model lookup in two linked parts. A
 * ViewModelComponent binding stores the instance in a map keyed by its fully qualified class name.
 * An ActivityRetainedComponent provider adds that same name to the view model key set, so both
 * strings must match.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Links the nested modules to QuantityBottomSheetViewModel, the class they register.
 */
@OriginatingElement(
    topLevelClass = QuantityBottomSheetViewModel.class
)
public final class QuantityBottomSheetHiltModules {
  // Binds the view model into the Hilt view model map.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Delegates construction to whatever binding builds QuantityBottomSheetViewModel and files the
     * result under the class-name key, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.product.quantity.QuantityBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(QuantityBottomSheetViewModel vm);
  }

  // Registers the view model's class name in the Hilt view model key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // Must stay identical to the @StringKey above; a rename or package move of the view model
      // requires changing both.
      return "com.cysanex.fid.android.presentation.viewmodels.product.quantity.QuantityBottomSheetViewModel";
    }
  }
}
