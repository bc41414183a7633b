/*
 * Registers CatalogsDetailsViewModel with Hilt through two nested Dagger modules that share the
 * same lazy class key. BindsModule, installed in ViewModelComponent, puts the view model into the
 * ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds that key to the key set
 * with the value true.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = CatalogsDetailsViewModel.class)
public final class CatalogsDetailsViewModel_HiltModules {
    /**
     * Private constructors keep the holder and its modules from being instantiated, so only their
     * abstract or static members are used.
     */
    private CatalogsDetailsViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Dagger supplies the implementation, binding the injected view model as a ViewModel map
        // value.
        @Binds
        @IntoMap
        @LazyClassKey(CatalogsDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CatalogsDetailsViewModel catalogsDetailsViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Static, so it can be called without a module instance.
        @Provides
        @IntoMap
        @LazyClassKey(CatalogsDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
