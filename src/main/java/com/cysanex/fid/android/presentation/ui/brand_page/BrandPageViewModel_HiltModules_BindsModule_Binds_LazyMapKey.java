/*
 * Holds BrandPageViewModel's fully qualified name as the string key of the BindsModule map entry,
 * along with a typed field that refers to that class.
 */
package com.cysanex.fid.android.presentation.ui.brand_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BrandPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey
{
    @KeepFieldType
    static BrandPageViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.ui.brand_page.BrandPageViewModel";
}
