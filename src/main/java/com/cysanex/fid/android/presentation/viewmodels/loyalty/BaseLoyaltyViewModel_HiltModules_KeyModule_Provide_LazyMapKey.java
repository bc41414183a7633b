/*
 * Supplies the class name that KeyModule's lazy map key uses instead of a loaded Class; the typed
 * field ties that name to the actual class.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseLoyaltyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel";

    @KeepFieldType
    static BaseLoyaltyViewModel keepFieldType;
}
