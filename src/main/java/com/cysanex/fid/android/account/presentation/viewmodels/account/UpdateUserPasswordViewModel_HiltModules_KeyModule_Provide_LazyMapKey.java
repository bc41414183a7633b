/*
 * Holds the key-module entry's fully qualified class name, marked so a shrinker that renames the
 * class rewrites the string, and a typed field that keeps UpdateUserPasswordViewModel referenced.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpdateUserPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.account.UpdateUserPasswordViewModel";

    @KeepFieldType
    static UpdateUserPasswordViewModel keepFieldType;
}
