package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class that holds the name of class, used for view model {@link androidx.lifecycle.ViewModel} injection.
 */
@IdentifierNameString
@DaggerGenerated
public final class LocationTooFarErrorBudgetBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned, so it stays null. It is kept only so its declared type stays referenced.
   */
  @KeepFieldType
  static LocationTooFarErrorBudgetBoxViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because this string stands in for the
   * class key.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far.LocationTooFarErrorBudgetBoxViewModel";
}
