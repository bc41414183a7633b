/*
 * Throwable carrying only the constant message that rating is not authorized, with no fields.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class RatingThrowable extends Throwable {
  public static final int $stable = 8;

  public RatingThrowable() {
    super("Rating is not authorized");
  }
}
