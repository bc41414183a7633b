/*
 * Registers ServicesViewModel with Hilt in two parts. KeyModule marks the class as a Hilt view
 * model in the activity-retained component, and BindsModule maps the same class key to the
 * instance in the view model component. Both use the same lazy class key, so both must name the
 * same class.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services;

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

@OriginatingElement(
    topLevelClass = ServicesViewModel.class
)
public final class ServicesViewModel_HiltModules {

    /**
     * The constructor is private because the class only groups the two nested modules.
     */
    private ServicesViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ServicesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ServicesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ServicesViewModel vm);
    }
}
