/*
 * Registers ListProductsOrderedViewModel with Hilt's ViewModel lookup. BindsModule, in the
 * ViewModelComponent, puts the ViewModel into the map keyed by its class. KeyModule, in the
 * ActivityRetainedComponent, adds that same class key to the key set with the value true, marking
 * it as creatable by Hilt. Both keys must name the same class for the lookup to match.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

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
    topLevelClass = ListProductsOrderedViewModel.class
)
public final class ListProductsOrderedViewModel_HiltModules {
  private ListProductsOrderedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding by type alone; the instance comes from whatever builds
     * ListProductsOrderedViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ListProductsOrderedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListProductsOrderedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The fixed true only marks membership in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ListProductsOrderedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      return true;
    }
  }
}
