/*
 * Supplies the constant true that marks the view model in Hilt's key set by delegating to
 * KeyModule.provide, sharing one stateless factory instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ScanlibScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class creates the shared factory only when create() first touches it, relying on
     * the JVM's class initialization guarantee.
     */
    public static final class InstanceHolder {
        static final ScanlibScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanlibScanViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ScanlibScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ScanlibScanViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
