/*
 * Holds the lazy class key for BindsModule's map entry as a string containing
 * ProductAsideSummaryViewModel's fully qualified name. The typed static field keeps that class
 * referenced.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductAsideSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProductAsideSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary.ProductAsideSummaryViewModel";
}
