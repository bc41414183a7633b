/*
 * Stores the rating view model's fully qualified class name as a string map key, and holds a
 * static field of that type so a shrinker keeps the class alive.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RatingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel";
}
