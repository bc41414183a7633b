/*
 * Holds the class-name string used as KeyModule's lazy key-set key, with a field typed to the view
 * model so that shrinking keeps that class.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromotionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel";

  @KeepFieldType
  static PromotionsViewModel keepFieldType;
}
