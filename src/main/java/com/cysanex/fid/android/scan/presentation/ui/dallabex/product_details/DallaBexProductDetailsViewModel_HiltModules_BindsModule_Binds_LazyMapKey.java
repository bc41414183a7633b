/*
 * Holds the view model's fully qualified class name as a string. The BindsModule map entry's lazy
 * class key is stored and matched in this form.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DallaBexProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DallaBexProductDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details.DallaBexProductDetailsViewModel";
}
