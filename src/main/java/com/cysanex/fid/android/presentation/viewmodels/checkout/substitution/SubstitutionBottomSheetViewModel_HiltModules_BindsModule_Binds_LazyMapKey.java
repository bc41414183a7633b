/*
 * Holds the fully qualified name of SubstitutionBottomSheetViewModel as the string form of
 * BindsModule's lazy class key; keepFieldType keeps a typed reference to that class beside it.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubstitutionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionBottomSheetViewModel";

  @KeepFieldType
  static SubstitutionBottomSheetViewModel keepFieldType;
}
