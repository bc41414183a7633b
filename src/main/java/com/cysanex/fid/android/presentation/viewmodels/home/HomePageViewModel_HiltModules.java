/*
 * Registers HomePageViewModel with Hilt through two nested modules. BindsModule is installed in
 * ViewModelComponent and binds the view model into a ViewModel map keyed by its class. KeyModule
 * is installed in ActivityRetainedComponent and adds that class key to a key set with the value
 * true. The outer class has a private constructor and only groups the modules.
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
    topLevelClass = HomePageViewModel.class
)
public final class HomePageViewModel_HiltModules {
    private HomePageViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Dagger reads this abstract @Binds method to expose the view model as a ViewModel map
        // entry; it is never invoked.
        @Binds
        @IntoMap
        @LazyClassKey(HomePageViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomePageViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HomePageViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters in the key set, so the value is always true.
            return true;
        }
    }
}
