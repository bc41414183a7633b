/*
 * Supplies the class name that BindsModule's lazy map key uses in place of a loaded Class; the
 * typed field ties that name to the real class.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyLegalInfosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos.MyLegalInfosViewModel";

    @KeepFieldType
    static MyLegalInfosViewModel keepFieldType;
}
