/*
 * Holds the fully qualified view model class name used as the lazy map key for the BindsModule
 * binding, so the class need not be loaded until the key is looked up.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AttachCardConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation.AttachCardConfirmationViewModel";

  @KeepFieldType
  static AttachCardConfirmationViewModel keepFieldType;
}
