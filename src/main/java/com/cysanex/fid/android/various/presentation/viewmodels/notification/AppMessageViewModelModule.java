/*
 * Registers AppMessageViewModel with Hilt's ViewModel lookup through two nested modules. One adds
 * the class's fully qualified name to a key set in the activity-retained component. The other
 * binds the ViewModel into a string-keyed map in the ViewModel component.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import modules.Binds;
import modules.Module;
import modules.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = AppMessageViewModel.class
)
public final class AppMessageViewModelModule {
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ViewModelKeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // This string must match the StringKey on bind exactly, since the key set and the map
            // entry are matched by name.
            return "com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {
        @IntoMap
        @StringKey("com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(
                AppMessageViewModel appMessageViewModel
        );
    }
}
