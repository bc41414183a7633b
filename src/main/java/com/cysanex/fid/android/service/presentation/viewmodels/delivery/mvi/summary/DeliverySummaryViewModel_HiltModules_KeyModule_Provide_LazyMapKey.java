/*
 * Holds the fully qualified name of DeliverySummaryViewModel as a string key for the Hilt key
 * module, with a field of that class marked to be kept with it.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeliverySummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DeliverySummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel";
}
