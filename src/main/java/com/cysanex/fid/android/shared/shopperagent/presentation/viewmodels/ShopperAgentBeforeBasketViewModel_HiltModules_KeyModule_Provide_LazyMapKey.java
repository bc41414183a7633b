/*
 * Holds KeyModule's class key as a string, with keepFieldType referring to the view model type. A
 * shrinker that renames the class updates this string too, so the key-set lookup still matches.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopperAgentBeforeBasketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static ShopperAgentBeforeBasketViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel";
}
