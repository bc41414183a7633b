/*
 * Holds the view model's fully qualified class name as the string key for the key-set entry made
 * by KeyModule.provide; keepFieldType keeps a typed reference to that same class.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SuccessCreateCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.success.SuccessCreateCardViewModel";
    @KeepFieldType
    static SuccessCreateCardViewModel keepFieldType;
}
