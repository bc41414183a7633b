/*
 * Holds BrandPageViewModel's fully qualified name as the string key of the KeyModule map entry,
 * the same string the BindsModule key uses.
 */
package com.cysanex.fid.android.presentation.ui.brand_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BrandPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey
{
    @KeepFieldType
    static BrandPageViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.ui.brand_page.BrandPageViewModel";
}
