/*
 * Registers OrderOnlineViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the view-model class. One module binds the injected instance into the ViewModel map in the
 * ViewModelComponent. The other adds the class to the key set in the ActivityRetainedComponent.
 * Both use LazyClassKey, so the key is the class name string rather than a loaded Class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = OrderOnlineViewModel.class)
public final class OrderOnlineViewModel_HiltModules {

    private OrderOnlineViewModel_HiltModules() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @dagger.Binds
        @IntoMap
        @LazyClassKey(OrderOnlineViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(OrderOnlineViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OrderOnlineViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
