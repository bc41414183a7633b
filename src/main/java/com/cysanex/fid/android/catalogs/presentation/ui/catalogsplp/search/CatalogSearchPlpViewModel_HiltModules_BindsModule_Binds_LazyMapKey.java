/*
 * Keeps the class name used as the lazy map key for the view model binding, with a typed field so
 * the class stays referenced when code is shrunk.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogSearchPlpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static CatalogSearchPlpViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpViewModel";
}
