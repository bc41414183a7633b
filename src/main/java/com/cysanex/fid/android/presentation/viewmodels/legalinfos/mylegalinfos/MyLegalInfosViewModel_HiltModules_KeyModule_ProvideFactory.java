/*
 * A Dagger Factory for KeyModule's boolean, which always yields true. It holds no state, so create
 * returns one shared instance from InstanceHolder, which the JVM initialises on first access. get
 * and the static provide both delegate to KeyModule.provide.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyLegalInfosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive result to Boolean to satisfy Factory<Boolean>.
        return provide();
    }

    public static MyLegalInfosViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyLegalInfosViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final MyLegalInfosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLegalInfosViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
