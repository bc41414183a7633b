/*
 * Supplies KeyModule's Boolean entry as a Dagger Factory. create() hands out one shared instance,
 * and get() goes through the static provide() to KeyModule.provide(), which returns true.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CatalogsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class delays building the singleton until create() first reads INSTANCE, relying
     * on JVM lazy class initialization.
     */
    public static final class InstanceHolder {
        static final CatalogsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CatalogsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CatalogsDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Autoboxes the primitive true into a Boolean on each call.
        return provide();
    }
}
