/*
 * Holds three nullable strings in static fields, shared by every user of the class.
 */
package app.events;

import androidx.annotation.Nullable;

public final class ItemBinding {

  @Nullable public static String primary;
  @Nullable public static String secondary;
  @Nullable public static String tertiary;
}
