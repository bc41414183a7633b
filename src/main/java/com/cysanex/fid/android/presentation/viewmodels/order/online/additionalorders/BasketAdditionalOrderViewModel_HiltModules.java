/*
 * Registers BasketAdditionalOrderViewModel with Hilt's ViewModel lookup. BindsModule adds the
 * instance binding to the ViewModelComponent map, and KeyModule adds the class to the
 * ActivityRetainedComponent key set. Removing either entry breaks the lookup for this class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = BasketAdditionalOrderViewModel.class)
public final class BasketAdditionalOrderViewModel_HiltModules {
  private BasketAdditionalOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance comes from BasketAdditionalOrderViewModel's factory and is keyed lazily by
     * class name, so the class is loaded only when requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BasketAdditionalOrderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BasketAdditionalOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BasketAdditionalOrderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set records only the class key; the true value carries no meaning of its own.
      return true;
    }
  }
}
