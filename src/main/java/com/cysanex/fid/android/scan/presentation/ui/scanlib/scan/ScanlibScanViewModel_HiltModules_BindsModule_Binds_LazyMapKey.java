/*
 * Keeps the string map key for the view-model binding tied to the class name, which a shrinker may
 * rewrite through IdentifierNameString.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScanlibScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static ScanlibScanViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.ScanlibScanViewModel";
}
