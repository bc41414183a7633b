/*
 * Supplies the key-set marker for the view model as a Dagger factory; it has no state, so one
 * shared instance serves every caller.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CatalogSearchPlpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class creates the shared instance only when create() first touches it.
     */
    public static final class InstanceHolder {
        static final CatalogSearchPlpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogSearchPlpViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CatalogSearchPlpViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CatalogSearchPlpViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the marker, which is always true.
        return Boolean.valueOf(provide());
    }
}
