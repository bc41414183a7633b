/*
 * Registers QuantityBottomSheetViewModel with Hilt's view model map through two modules.
 * KeyModule, installed in the activity-retained component, adds a true entry keyed by the view
 * model class to the HiltViewModelMap key set, so Hilt knows the class can be created through
 * injection. BindsModule, installed in the view model component, maps that same key to the view
 * model instance itself, so both modules must use the same class key.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = QuantityBottomSheetViewModel.class
)
public final class QuantityBottomSheetViewModel_HiltModules {
  private QuantityBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuantityBottomSheetViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is read; the value is always true and carries no meaning.
      return true;
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(QuantityBottomSheetViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(QuantityBottomSheetViewModel vm);
  }
}
