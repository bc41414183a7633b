/*
 * Registers ScanlibScanViewModel with Hilt through two nested modules: one binds it into the
 * ViewModel map, and the other adds its class to the key set. The outer class only groups them,
 * and its private constructor stops instantiation.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan;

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

@OriginatingElement(topLevelClass = ScanlibScanViewModel.class)
public final class ScanlibScanViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, so the map binding resolves within each view-model
     * component.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ScanlibScanViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ScanlibScanViewModel viewModel);
    }

    private ScanlibScanViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Installed in ActivityRetainedComponent; the value is always true, since only the key's
         * presence in the set matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ScanlibScanViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
