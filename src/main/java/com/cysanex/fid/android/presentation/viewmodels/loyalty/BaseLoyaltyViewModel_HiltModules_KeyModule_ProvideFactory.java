/*
 * A stateless Dagger Factory for KeyModule's boolean, which always returns true. create hands out
 * the single InstanceHolder instance, which the JVM creates on first use of the holder class. get
 * boxes the result of provide, which forwards to KeyModule.provide.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BaseLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static BaseLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BaseLoyaltyViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final BaseLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
