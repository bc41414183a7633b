/*
 * Signals an attempt to get a value from a failed result, keeping the failure's cause.
 */
package com.google.android.agera;

import androidx.annotation.Nullable;

public final class FailedResultException extends IllegalStateException {
  FailedResultException(@Nullable final Throwable cause) {
    super("Cannot get() from a failed result", cause);
  }
}
