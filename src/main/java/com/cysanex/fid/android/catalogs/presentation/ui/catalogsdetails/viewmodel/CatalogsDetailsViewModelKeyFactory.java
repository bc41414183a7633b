/*
 * Supplies the Hilt key-set string for CatalogsDetailsViewModel by reading it from the key module,
 * through one shared factory instance.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CatalogsDetailsViewModelKeyFactory implements Factory<String> {

    /**
     * The holder class creates INSTANCE only when it is first touched, so the factory is built
     * lazily and once through JVM class initialisation.
     */
    public static final class InstanceHolder {
        public static final CatalogsDetailsViewModelKeyFactory INSTANCE = new CatalogsDetailsViewModelKeyFactory();

        public static CatalogsDetailsViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CatalogsDetailsViewModelKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySetKey() {
        return Preconditions.f(CatalogsDetailsViewModelHiltModules.CatalogsDetailsViewModelKeyModule.provideViewModelKey());
    }

    /**
     * Delegates to provideKeySetKey, so instance and static callers go through one path.
     */
    @Override // javax.inject.Provider
    public String get() {
        return provideKeySetKey();
    }
}
