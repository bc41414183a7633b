/*
 * Records the key of KeyModule's @LazyClassKey entry as a string. It must match both the view
 * model's fully qualified name and BindsModule's key string.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ManualBarcodeEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.common.manualcode.ManualBarcodeEntryViewModel";

    @KeepFieldType
    static ManualBarcodeEntryViewModel keepFieldType;
}
