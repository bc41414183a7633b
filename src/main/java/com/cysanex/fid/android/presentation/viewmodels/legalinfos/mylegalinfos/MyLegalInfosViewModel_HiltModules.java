/*
 * Registers MyLegalInfosViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into a map of ViewModel keyed lazily by its
 * class. KeyModule, installed in ActivityRetainedComponent, adds the same class key to a key set
 * with value true, so Hilt knows the type is injectable before any ViewModelComponent exists.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos;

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

@OriginatingElement(topLevelClass = MyLegalInfosViewModel.class)
public final class MyLegalInfosViewModel_HiltModules {
    /**
     * The private constructor means the class only groups the two modules and is never
     * instantiated.
     */
    private MyLegalInfosViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MyLegalInfosViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MyLegalInfosViewModel myLegalInfosViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MyLegalInfosViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
