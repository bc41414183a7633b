/*
 * Keys the view model's map binding by the class's fully qualified name instead of a Class object,
 * so this string must exactly match AttachCardViewModel's full name.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AttachCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel";

  @KeepFieldType
  static AttachCardViewModel keepFieldType;
}
