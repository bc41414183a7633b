/*
 * Registers ManualBarcodeEntryViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds true under the same key to the
 * KeySet map.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ManualBarcodeEntryViewModel.class)
public final class ManualBarcodeEntryViewModel_HiltModules {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @dagger.Binds
        @IntoMap
        @LazyClassKey(ManualBarcodeEntryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ManualBarcodeEntryViewModel manualBarcodeEntryViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true. The value matters less than the presence of the key in the set.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ManualBarcodeEntryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private ManualBarcodeEntryViewModel_HiltModules() {
    }
}
