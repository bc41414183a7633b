/*
 * Supplies the Boolean for KeyModule's key-set entry. create returns one shared instance held in
 * InstanceHolder, which the JVM initializes on first access without extra locking. get boxes the
 * result of provide, which forwards to KeyModule.provide and is always true.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ShopperAgentBeforeBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final ShopperAgentBeforeBasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopperAgentBeforeBasketViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ShopperAgentBeforeBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShopperAgentBeforeBasketViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached TRUE object, so no new Boolean is allocated per call.
        return Boolean.valueOf(provide());
    }
}
