/*
 * Registers PlpSearchViewModel with Hilt through two modules keyed lazily by its class. KeyModule,
 * in the activity-retained component, adds a true entry to the key set that marks the class as an
 * injectable view model. BindsModule, in the view model component, maps the same class key to the
 * concrete instance exposed as a ViewModel. Both modules use the same class key, so the entry and
 * the binding correspond.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = PlpSearchViewModel.class
)
public final class PlpSearchViewModel_HiltModules {
  /**
   * Private constructors here and on both modules prevent instances, since provide is static and
   * binds is abstract.
   */
  private PlpSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "RedundantThrows",
      "protected"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PlpSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "RedundantThrows",
      "protected"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PlpSearchViewModel.class)
    public abstract ViewModel binds(PlpSearchViewModel viewModel);
  }
}
