/*
 * Supplies the Hilt key-set string for CatalogDepartmentPlpViewModel by reading it from the key
 * module, through one shared factory instance reached via create.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CatalogDepartmentPlpViewModelKeyFactory implements Factory<String> {

    /**
     * The holder class creates INSTANCE only when it is first touched, so the factory is built
     * lazily and exactly once through JVM class initialisation.
     */
    public static final class InstanceHolder {
        public static final CatalogDepartmentPlpViewModelKeyFactory INSTANCE = new CatalogDepartmentPlpViewModelKeyFactory();

        public static CatalogDepartmentPlpViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CatalogDepartmentPlpViewModelKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySetKey() {
        return Preconditions.f(CatalogDepartmentPlpViewModelHiltModules.CatalogDepartmentPlpViewModelKeyModule.provideViewModelKey());
    }

    /**
     * Delegates to provideKeySetKey, so instance and static callers share one path to the same
     * string.
     */
    @Override // javax.inject.Provider
    public String get() {
        return provideKeySetKey();
    }
}
