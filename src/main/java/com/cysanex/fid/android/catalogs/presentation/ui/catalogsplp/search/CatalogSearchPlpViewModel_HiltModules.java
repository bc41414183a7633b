/*
 * Registers CatalogSearchPlpViewModel with Hilt in two parts: one module puts the view model
 * itself into the view model map, and the other marks its class key as present.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = CatalogSearchPlpViewModel.class)
public final class CatalogSearchPlpViewModel_HiltModules {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding with no body; the map entry is keyed by the view model's class name and
         * is resolved only when that key is requested.
         */
        @dagger.Binds
        @IntoMap
        @LazyClassKey(CatalogSearchPlpViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CatalogSearchPlpViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CatalogSearchPlpViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value true carries no meaning beyond marking the key as present in the key set.
            return true;
        }
    }

    private CatalogSearchPlpViewModel_HiltModules() {
    }
}
