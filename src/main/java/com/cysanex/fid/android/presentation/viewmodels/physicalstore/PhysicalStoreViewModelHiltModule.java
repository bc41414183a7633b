package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PhysicalStoreViewModel.class)
public final class PhysicalStoreViewModelHiltModule {

    // Binds the view model into the Hilt view model map under its class name.
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class PhysicalStoreViewModelKeyModule {
        /**
         * This key must equal the view model's fully qualified class name, the same string
         * provideKey returns below.
         */
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PhysicalStoreViewModel physicalStoreViewModel);
    }

    // Contributes the view model's key to the Hilt view model key set.
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.a_2
        public static String provideKey() {
            // Keep identical to the key on bindViewModel; moving or renaming the class means
            // updating both.
            return "com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel";
        }
    }
}
