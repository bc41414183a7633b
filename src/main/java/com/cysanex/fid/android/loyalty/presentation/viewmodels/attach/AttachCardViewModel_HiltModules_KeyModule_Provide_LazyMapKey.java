/*
 * Names the same class as the binds-side key, so the entry in the key set lines up with the view
 * model binding stored under that name.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AttachCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel";

  @KeepFieldType
  static AttachCardViewModel keepFieldType;
}
