/*
 * Registers UpdateUserPasswordViewModel with the view-model machinery. BindsModule, installed in
 * the view-model component, maps the class key to the view model instance. KeyModule, installed in
 * the activity-retained component, adds the same class key to a key set with the value true.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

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

@OriginatingElement(topLevelClass = UpdateUserPasswordViewModel.class)
public final class UpdateUserPasswordViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
        // Binds rather than provides, so the instance comes from the view model's injectable
        // constructor through UpdateUserPasswordViewModel_Factory.
        @IntoMap
        @Binds
        @LazyClassKey(UpdateUserPasswordViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(UpdateUserPasswordViewModel updateUserPasswordViewModel);

        private BindsModule() {
        }
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        @IntoMap
        @Provides
        @LazyClassKey(UpdateUserPasswordViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true; the entry records that the key exists.
            return true;
        }

        private KeyModule() {
        }
    }

    private UpdateUserPasswordViewModel_HiltModules() {
    }
}
