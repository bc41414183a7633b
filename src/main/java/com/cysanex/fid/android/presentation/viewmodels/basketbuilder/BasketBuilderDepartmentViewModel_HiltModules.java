/*
 * Registers BasketBuilderDepartmentViewModel with Hilt in two parts. KeyModule adds the class to
 * the key set in the activity-retained component, marking it as a Hilt view model, and BindsModule
 * maps the same class key to the instance in the view model component. The two lazy class keys
 * must name the same class.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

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
    topLevelClass = BasketBuilderDepartmentViewModel.class
)
public final class BasketBuilderDepartmentViewModel_HiltModules {

    /**
     * The constructor is private because the class only groups the nested modules.
     */
    private BasketBuilderDepartmentViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BasketBuilderDepartmentViewModel.class)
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
        @LazyClassKey(BasketBuilderDepartmentViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BasketBuilderDepartmentViewModel vm);
    }
}
