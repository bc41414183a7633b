/*
 * Parses a string into a Joda DateTime and returns null instead of throwing when parsing fails.
 */
package com.cysanex.fid.android.shared_core.extension;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public final class DateTimeKt {
   @Nullable
   public static final DateTime parseDateTimeOrNull(@Nullable String value) {
      try {
         return DateTime.parse(value);
      } catch (Throwable e) {
         // Catching Throwable means any failure during parsing ends up as null.
         return null;
      }
   }
}
