/*
 * Registers the view model with Hilt's view model map in two halves. KeyModule, installed in the
 * activity-retained component, adds the class to the key set. BindsModule, installed in the view
 * model component, maps the same class key to the view model instance. Both use the same lazy
 * class key, so a lookup by that class finds both entries.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;

import dagger.multibindings.LazyClassKey;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two modules that register AlternativeProductsBottomSheetViewModel. The private constructor
 * keeps it from being instantiated.
 */
@OriginatingElement(
    topLevelClass = AlternativeProductsBottomSheetViewModel.class
)
public final class AlternativeProductsBottomSheetViewModel_HiltModules {
  private AlternativeProductsBottomSheetViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value carries no meaning of its own; the entry only marks that a view model binding
     * exists under this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlternativeProductsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AlternativeProductsBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlternativeProductsBottomSheetViewModel vm);
  }
}
