package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ValidationDallaBexStoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of ValidationDallaBexStoreViewModel, so a rename needs
   * the same change here.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.dallabex.validation.ValidationDallaBexStoreViewModel";

  /**
   * Keeps a typed reference to the class so shrinking cannot remove it while the key still names
   * it.
   */
  @KeepFieldType
  static ValidationDallaBexStoreViewModel keepFieldType;
}
