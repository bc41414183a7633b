/*
 * Holds the view model's fully qualified name as the lazy map key, marked so a shrinker that
 * renames the class rewrites this string to match, plus a typed field that keeps
 * UpdateUserPasswordViewModel referenced.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpdateUserPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.cysanex.fid.android.account.presentation.viewmodels.account.UpdateUserPasswordViewModel";

    @KeepFieldType
    static UpdateUserPasswordViewModel keepFieldType;
}
