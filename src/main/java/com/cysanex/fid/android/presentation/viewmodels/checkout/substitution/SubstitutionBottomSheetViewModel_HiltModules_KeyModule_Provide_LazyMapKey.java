/*
 * Holds the fully qualified name of SubstitutionBottomSheetViewModel as the string form of
 * KeyModule's lazy class key, with keepFieldType keeping a typed reference to the class.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubstitutionBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionBottomSheetViewModel";

  @KeepFieldType
  static SubstitutionBottomSheetViewModel keepFieldType;
}
