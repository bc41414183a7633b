/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's entry of
 * CatalogsDetailsViewModel.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * A typed field annotated to keep the view model's type reachable for this key.
     */
    @KeepFieldType
    static CatalogsDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel";
}
