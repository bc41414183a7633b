/*
 * Registers OrderOfflineDetailViewModel for Hilt view model lookup, using the class as a lazy key
 * in two places. BindsModule lives in the view model component and maps the key to the ViewModel
 * binding. KeyModule lives in the activity-retained component and adds the same key to the
 * HiltViewModelMap key set.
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

@OriginatingElement(topLevelClass = OrderOfflineDetailViewModel.class)
public final class OrderOfflineDetailViewModel_HiltModules {
  private OrderOfflineDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only upcasts the concrete view model to ViewModel; the instance itself comes from
     * OrderOfflineDetailViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderOfflineDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderOfflineDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderOfflineDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
