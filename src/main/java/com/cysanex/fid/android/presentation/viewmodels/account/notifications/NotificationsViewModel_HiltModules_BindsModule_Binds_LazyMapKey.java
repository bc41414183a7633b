/*
 * Supplies the class-name string for BindsModule's lazy class key; the annotations let a shrinker
 * rename NotificationsViewModel and rewrite this string consistently.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.account.notifications.NotificationsViewModel";

  @KeepFieldType
  static NotificationsViewModel keepFieldType;
}
