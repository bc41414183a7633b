/*
 * Holds the same RoktViewModel class-name string as the binds-module key, here for the key-set
 * entry, with keepFieldType referencing the type.
 */
package com.cysanex.fid.android.thirdparty.rokt.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoktViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "com.cysanex.fid.android.thirdparty.rokt.presentation.RoktViewModel";
   @KeepFieldType
   static RoktViewModel keepFieldType;
}
