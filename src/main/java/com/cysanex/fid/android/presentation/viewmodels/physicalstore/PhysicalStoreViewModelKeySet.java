/*
 * Supplies the string naming PhysicalStoreViewModel in Hilt's view model key set, as a Dagger
 * String factory. It is the same text as the map key in PhysicalStoreViewModelHiltModule. create()
 * returns the single InstanceHolder instance, and get() ends in the module's provideKey().
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PhysicalStoreViewModelKeySet implements dagger.internal.Factory<String> {

    public static final class InstanceHolder {
        public static final PhysicalStoreViewModelKeySet INSTANCE = new PhysicalStoreViewModelKeySet();

        public static PhysicalStoreViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static PhysicalStoreViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String provideViewModelKeys() {
        // checkNotNullFromProvides would throw NullPointerException on a null key; the constant
        // from provideKey() passes through unchanged.
        return Preconditions.checkNotNullFromProvides(PhysicalStoreViewModelHiltModule.ViewModelKeyModule.provideKey());
    }

    @Override
    public String get() {
        return provideViewModelKeys();
    }
}
