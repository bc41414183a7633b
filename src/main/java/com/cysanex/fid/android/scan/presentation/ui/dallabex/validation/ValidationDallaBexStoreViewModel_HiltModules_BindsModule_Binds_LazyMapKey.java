package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ValidationDallaBexStoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of ValidationDallaBexStoreViewModel, so renaming or
   * moving that class means changing this string too.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.dallabex.validation.ValidationDallaBexStoreViewModel";

  /**
   * Keeps a typed reference to the view model class so shrinking cannot remove it while the key
   * still names it.
   */
  @KeepFieldType
  static ValidationDallaBexStoreViewModel keepFieldType;
}
