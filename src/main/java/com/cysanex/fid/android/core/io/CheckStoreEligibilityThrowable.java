/*
 * Throwable whose message is fixed at construction; it stores nothing else, so instances differ
 * only by stack trace.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
/**
 * Check store eligibility failed
 */
public final class CheckStoreEligibilityThrowable extends Throwable {
  public static final int $stable = 8;

  public CheckStoreEligibilityThrowable() {
    super("Check store eligibility failed");
  }
}
