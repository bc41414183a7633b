/*
 * Supplies KeyModule's constant true to Dagger through one shared factory. create() returns the
 * holder's instance, and get() boxes the result of provide().
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ManualBarcodeEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The nested holder class is initialised on the first create() call, and JVM class
     * initialisation builds INSTANCE exactly once, even under concurrent callers.
     */
    public static final class InstanceHolder {
        static final ManualBarcodeEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualBarcodeEntryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ManualBarcodeEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ManualBarcodeEntryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so every call yields the same
        // object.
        return Boolean.valueOf(provide());
    }
}
