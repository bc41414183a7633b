/*
 * Dagger factory for KeyModule's key-set entry. get() and the static provide() both delegate to
 * KeyModule.provide(), which returns true. The factory holds no state, so create() returns one
 * shared instance from InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static HomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HomePageViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder on first access, so INSTANCE is built lazily and only once.
     */
    public static final class InstanceHolder {
        static final HomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
