/*
 * Registers OrderOnlineListViewModel with Hilt through two map entries that share the view model's
 * class name as key. BindsModule is installed per view model and maps the key to the injected
 * instance that Hilt reads when the view model is requested. KeyModule is installed in the
 * activity-retained component and adds the same key to the key set that marks the class as
 * injectable.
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
    topLevelClass = OrderOnlineListViewModel.class
)
public final class OrderOnlineListViewModel_HiltModules {
  private OrderOnlineListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderOnlineListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderOnlineListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderOnlineListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what marks the class in the key-set map; the value is a fixed true.
      return true;
    }
  }
}
