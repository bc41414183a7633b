package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class that holds the name of class, used for view model {@link androidx.lifecycle.ViewModel} injection.
 */
@IdentifierNameString
@DaggerGenerated
public final class ScanlibBasketCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned, so it stays null. It is kept only for its declared type.
   */
  @KeepFieldType
  static ScanlibBasketCheckoutViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because this string stands in for the
   * class key.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout.ScanlibBasketCheckoutViewModel";
}
