/*
 * Registers OrderOfflineListViewModel with Hilt's ViewModel lookup in two halves that must agree
 * on the same class key. BindsModule, installed in the ViewModelComponent, adds the ViewModel to
 * the map that Hilt's ViewModel factory draws instances from. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same class to the key set with the value true, which marks
 * the class as one Hilt may create.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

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
    topLevelClass = OrderOfflineListViewModel.class
)
public final class OrderOfflineListViewModel_HiltModules {
  private OrderOfflineListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel under its own class key, so no separate provider method is
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderOfflineListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderOfflineListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key in the set matters, so the boolean value is fixed.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderOfflineListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      return true;
    }
  }
}
