/*
 * Registers ShopperAgentBeforeBasketViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, adds the view model to a map keyed by its class so
 * Hilt's factory can build it. KeyModule, in the activity-retained component, adds the same class
 * key to the key set with the value true, which marks the class as a Hilt view model. Both keys
 * name the same class.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ShopperAgentBeforeBasketViewModel.class)
public final class ShopperAgentBeforeBasketViewModel_HiltModules {
    /**
     * Private constructor: this class only holds the nested modules and is never instantiated.
     */
    private ShopperAgentBeforeBasketViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ShopperAgentBeforeBasketViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ShopperAgentBeforeBasketViewModel shopperAgentBeforeBasketViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ShopperAgentBeforeBasketViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
