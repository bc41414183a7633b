/*
 * The same key string and KeepFieldType field as the binds lazy key, here for the KeyModule
 * provide entry, so both map entries name the same class.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateOrAttachCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CreateOrAttachCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.create.CreateOrAttachCardViewModel";
}
