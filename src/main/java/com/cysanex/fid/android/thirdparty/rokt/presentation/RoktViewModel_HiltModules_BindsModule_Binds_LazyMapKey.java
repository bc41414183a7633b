/*
 * Records RoktViewModel's fully qualified class name as the string key of the binds-module map
 * entry, and keepFieldType keeps a reference to the type.
 */
package com.cysanex.fid.android.thirdparty.rokt.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoktViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.cysanex.fid.android.thirdparty.rokt.presentation.RoktViewModel";
   @KeepFieldType
   static RoktViewModel keepFieldType;
}
