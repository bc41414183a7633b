/*
 * Dagger factory for KeyModule's key-set entry. Both get() and the static provide() delegate to
 * KeyModule.provide(), which returns true. The factory keeps no state, so create() hands out one
 * shared instance held in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ServiceStationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ServiceStationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ServiceStationsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder class on first access, so INSTANCE is created lazily and
     * only once.
     */
    public static final class InstanceHolder {
        static final ServiceStationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceStationsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
