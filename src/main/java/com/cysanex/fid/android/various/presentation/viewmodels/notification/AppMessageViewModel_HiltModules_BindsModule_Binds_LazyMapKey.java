/*
 * Names AppMessageViewModel as a string for its BindsModule lazy class-key map entry, so the class
 * need not be loaded. The typed field keeps the class referenced.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel";

  @KeepFieldType
  static AppMessageViewModel keepFieldType;
}
