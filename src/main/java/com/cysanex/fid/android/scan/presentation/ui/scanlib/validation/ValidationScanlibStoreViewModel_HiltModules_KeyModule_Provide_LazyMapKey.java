/*
 * Keeps the validation view model's fully qualified class name as a string for the KeyModule
 * key-set entry. The name must match the class.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ValidationScanlibStoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ValidationScanlibStoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibStoreViewModel";
}
