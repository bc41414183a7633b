/*
 * Records the key of BindsModule's @LazyClassKey entry as a string. The string must match the
 * fully qualified name of ManualBarcodeEntryViewModel if that class is moved or renamed.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ManualBarcodeEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.common.manualcode.ManualBarcodeEntryViewModel";

    @KeepFieldType
    static ManualBarcodeEntryViewModel keepFieldType;
}
