/*
 * Holds the fully qualified view model class name used as the lazy map key for the KeyModule
 * key-set entry. The field keeps the view model type referenced alongside that string.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AttachCardConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation.AttachCardConfirmationViewModel";

  @KeepFieldType
  static AttachCardConfirmationViewModel keepFieldType;
}
