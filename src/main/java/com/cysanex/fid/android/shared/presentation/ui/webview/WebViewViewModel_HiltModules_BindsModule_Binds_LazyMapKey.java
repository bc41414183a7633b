/*
 * String map key naming WebViewViewModel for BindsModule's lazy class-key binding. The typed field
 * keeps a reference to that class next to the name.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.presentation.ui.webview.WebViewViewModel";
}
