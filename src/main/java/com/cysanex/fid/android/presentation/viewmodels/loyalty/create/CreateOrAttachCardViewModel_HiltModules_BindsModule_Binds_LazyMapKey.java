/*
 * Holds the full class name used as the lazy map key for the binds entry, with a KeepFieldType
 * field that ties the string to the CreateOrAttachCardViewModel type.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateOrAttachCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CreateOrAttachCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.loyalty.create.CreateOrAttachCardViewModel";
}
