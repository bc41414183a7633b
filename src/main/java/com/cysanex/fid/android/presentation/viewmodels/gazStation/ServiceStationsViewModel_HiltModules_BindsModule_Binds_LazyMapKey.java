/*
 * Holds the fully qualified class name used as the lazy class key for BindsModule's map entry. The
 * typed field keeps ServiceStationsViewModel referenced so that the name stays valid.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceStationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel";
    @KeepFieldType
    static ServiceStationsViewModel keepFieldType;
}
