/*
 * Keeps the view model's fully qualified class name as a string for the lazy class key of the
 * BindsModule entry, letting the map key be read without loading the class.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AttachCardLoyaltyValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation.AttachCardLoyaltyValidationViewModel";

  @KeepFieldType
  static AttachCardLoyaltyValidationViewModel keepFieldType;
}
