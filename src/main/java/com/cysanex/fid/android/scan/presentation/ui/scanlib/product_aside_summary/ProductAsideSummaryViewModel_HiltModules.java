/*
 * Registers ProductAsideSummaryViewModel with Hilt through two modules. BindsModule puts the view
 * model into the ViewModel map of the view model component, keyed by its class. KeyModule adds the
 * same class key to a key set in the activity-retained component. Both module classes have private
 * constructors, so they cannot be created from outside.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ProductAsideSummaryViewModel.class
)
public final class ProductAsideSummaryViewModel_HiltModules {
  private ProductAsideSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductAsideSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductAsideSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductAsideSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present; it is the entry's existence in the key set
      // that counts.
      return true;
    }
  }
}
