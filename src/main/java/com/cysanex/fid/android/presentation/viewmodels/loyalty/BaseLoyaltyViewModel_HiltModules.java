/*
 * Registers BaseLoyaltyViewModel with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, binds the view model into the ViewModel map under a lazy class key.
 * KeyModule, in ActivityRetainedComponent, puts the same key into the key set with value true,
 * which lets Hilt recognise the type as injectable at activity-retained scope before any
 * ViewModelComponent is built.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty;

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

@OriginatingElement(topLevelClass = BaseLoyaltyViewModel.class)
public final class BaseLoyaltyViewModel_HiltModules {
    private BaseLoyaltyViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * This is an abstract binding: Dagger supplies the BaseLoyaltyViewModel instance through
         * its factory, and this method exposes it as a ViewModel map entry.
         */
        @Binds
        @IntoMap
        @LazyClassKey(BaseLoyaltyViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BaseLoyaltyViewModel baseLoyaltyViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BaseLoyaltyViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
