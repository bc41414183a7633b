/*
 * Registers CatalogsDetailsViewModel with Hilt through two modules that must agree on one string
 * key, the view model's fully qualified class name. The binding module adds the instance to the
 * ViewModel map, and the key module adds the same key to the key set.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = CatalogsDetailsViewModel.class)
public final class CatalogsDetailsViewModelHiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class CatalogsDetailsViewModelBindingModule {
        /**
         * Installed in ViewModelComponent; changing this key without changing the string returned
         * below would leave the map entry and the key set out of step.
         */
        @IntoMap
        @StringKey("com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(CatalogsDetailsViewModel catalogsDetailsViewModel);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class CatalogsDetailsViewModelKeyModule {
        /**
         * Contributed in ActivityRetainedComponent, whose lifetime spans configuration changes, as
         * one element of the key set.
         */
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel";
        }
    }
}
