/*
 * Dagger factory for KeyModule's key-set entry. get() and the static provide() both delegate to
 * KeyModule.provide(), which returns true. The factory holds no state, so create() always returns
 * the single instance kept in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeOnlineShopDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static HomeOnlineShopDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HomeOnlineShopDetailsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder on first access, so INSTANCE is created lazily and exactly
     * once.
     */
    public static final class InstanceHolder {
        static final HomeOnlineShopDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeOnlineShopDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
