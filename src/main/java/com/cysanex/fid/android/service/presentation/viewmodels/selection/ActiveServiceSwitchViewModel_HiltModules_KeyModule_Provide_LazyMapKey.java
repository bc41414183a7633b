/*
 * Names ActiveServiceSwitchViewModel as a string key for its entry in the key set of view models.
 * The typed field keeps that class through shrinking.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ActiveServiceSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ActiveServiceSwitchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel";
}
