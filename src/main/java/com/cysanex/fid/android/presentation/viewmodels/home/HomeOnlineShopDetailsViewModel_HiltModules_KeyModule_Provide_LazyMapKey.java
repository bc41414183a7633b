/*
 * Holds the fully qualified class name used as the lazy class key for KeyModule's key-set entry.
 * The typed field keeps HomeOnlineShopDetailsViewModel referenced so that the name stays valid.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeOnlineShopDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.home.HomeOnlineShopDetailsViewModel";
    @KeepFieldType
    static HomeOnlineShopDetailsViewModel keepFieldType;
}
