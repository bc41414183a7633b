/*
 * Registers ServiceStationsViewModel with Hilt through two nested modules. BindsModule is
 * installed in ViewModelComponent and puts the view model into a map of ViewModel bindings keyed
 * by its class. KeyModule is installed in ActivityRetainedComponent and adds the same class key to
 * a key set with the value true. The outer class only groups the two modules and has a private
 * constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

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
    topLevelClass = ServiceStationsViewModel.class
)
public final class ServiceStationsViewModel_HiltModules {
    private ServiceStationsViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Dagger reads this abstract @Binds method to expose the view model as a ViewModel map
        // entry; the method itself is never called.
        @Binds
        @IntoMap
        @LazyClassKey(ServiceStationsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ServiceStationsViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ServiceStationsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the entry's key carries meaning here; the value is always true.
            return true;
        }
    }
}
