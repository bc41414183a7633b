package app.events;

import nullability.Nullable2;

public final class ItemBinding {

  /**
   * These are static and start as null, so every caller reads and writes the same values.
   */
  @Nullable2 public static String primary;
  @Nullable2 public static String secondary;
  @Nullable2 public static String tertiary;
}
