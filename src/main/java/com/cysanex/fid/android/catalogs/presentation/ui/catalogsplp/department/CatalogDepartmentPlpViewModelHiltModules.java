/*
 * Registers CatalogDepartmentPlpViewModel with Hilt through two modules that must agree on one
 * string key, the view model's fully qualified class name. The binding module puts the instance
 * into the ViewModel map, and the key module adds the same key to the key set.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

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

@OriginatingElement(topLevelClass = CatalogDepartmentPlpViewModel.class)
public final class CatalogDepartmentPlpViewModelHiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class CatalogDepartmentPlpViewModelBindingModule {
        /**
         * Installed in ViewModelComponent; this key and the string returned by provideViewModelKey
         * must stay identical, or the map entry and key set no longer match.
         */
        @IntoMap
        @StringKey("com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(CatalogDepartmentPlpViewModel catalogDepartmentPlpViewModel);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class CatalogDepartmentPlpViewModelKeyModule {
        /**
         * Contributed in ActivityRetainedComponent, whose lifetime spans configuration changes, as
         * one element of the key set.
         */
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel";
        }
    }
}
