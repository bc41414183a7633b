package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

/**
 * Deprecated in favour of BasketYieldFeesError in com.cysanex.fid.android.domain.exceptions;
 * this type carries no message.
 */
@Deprecated(
    message = "Moved to [domain-shared]",
    replaceWith = @ReplaceWith(imports = "com.cysanex.fid.android.domain.exceptions", expression = "BasketYieldFeesError"))
@StabilityInferred(parameters = 0)
public final class BasketYieldFeesError extends Throwable {
  public static final int $stable = 8;
}
