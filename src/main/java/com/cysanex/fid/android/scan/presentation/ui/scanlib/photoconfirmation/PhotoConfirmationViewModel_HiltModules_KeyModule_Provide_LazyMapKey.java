/*
 * Holds the lazy class key for KeyModule's key-set entry as a string containing
 * PhotoConfirmationViewModel's fully qualified name. The typed static field keeps that class
 * referenced.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PhotoConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhotoConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation.PhotoConfirmationViewModel";
}
