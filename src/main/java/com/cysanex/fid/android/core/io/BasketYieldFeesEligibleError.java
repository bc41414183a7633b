package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

/**
 * Kotlin callers are pointed to the class of the same name in
 * com.cysanex.fid.android.domain.exceptions.
 */
@Deprecated(
    message = "Moved to [domain-shared]",
    replaceWith = @ReplaceWith(imports = "com.cysanex.fid.android.domain.exceptions", expression = "BasketYieldFeesEligibleError"))
@StabilityInferred(parameters = 0)
public final class BasketYieldFeesEligibleError extends Throwable {
  public static final int $stable = 8;
}
