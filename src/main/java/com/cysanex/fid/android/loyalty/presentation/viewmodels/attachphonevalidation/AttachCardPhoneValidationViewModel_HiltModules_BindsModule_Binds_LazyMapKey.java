package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class for keeping track of string key {@link
 * com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation.AttachCardPhoneValidationViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class AttachCardPhoneValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The string key associated with this binding */
  public static String lazyClassKeyName =
      "com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation.AttachCardPhoneValidationViewModel";

  /** The field to store the key type. */
  @KeepFieldType static AttachCardPhoneValidationViewModel keepFieldType;
}
