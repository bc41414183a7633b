/*
 * Holds the fully qualified class-name string that serves as BindsModule's lazy map key, plus a
 * field typed to the view model so that code shrinking keeps that class.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromotionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel";

  @KeepFieldType
  static PromotionsViewModel keepFieldType;
}
