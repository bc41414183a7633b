/*
 * Same class-name key as the binds module's, but for the key-set entry; the two strings must match
 * so both map entries refer to the same view model.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CatalogSearchPlpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static CatalogSearchPlpViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpViewModel";
}
