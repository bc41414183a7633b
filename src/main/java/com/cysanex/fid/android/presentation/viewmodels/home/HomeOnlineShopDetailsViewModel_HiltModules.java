/*
 * Registers HomeOnlineShopDetailsViewModel with Hilt through two nested modules. BindsModule is
 * installed in ViewModelComponent and binds the view model into a ViewModel map keyed by its
 * class. KeyModule is installed in ActivityRetainedComponent and adds the same class key to a key
 * set with the value true. The outer class only groups the two modules and cannot be instantiated.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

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
    topLevelClass = HomeOnlineShopDetailsViewModel.class
)
public final class HomeOnlineShopDetailsViewModel_HiltModules {
    private HomeOnlineShopDetailsViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Dagger reads this abstract @Binds method to publish the view model as a ViewModel map
        // entry; no body is ever run.
        @Binds
        @IntoMap
        @LazyClassKey(HomeOnlineShopDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomeOnlineShopDetailsViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HomeOnlineShopDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The key set only needs the class key to be present, so the value is always true.
            return true;
        }
    }
}
