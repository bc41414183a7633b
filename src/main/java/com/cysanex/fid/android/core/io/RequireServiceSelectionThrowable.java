package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

/**
 * Deprecated in favour of the class of the same name in
 * com.cysanex.fid.android.domain.exceptions; still constructible with its constant message.
 */
@Deprecated(
    message = "Moved to [domain-shared]",
    replaceWith = @ReplaceWith(imports = "com.cysanex.fid.android.domain.exceptions", expression = "RequireServiceSelectionThrowable"))
@StabilityInferred(parameters = 0)
public final class RequireServiceSelectionThrowable extends Throwable {
  public static final int $stable = 8;

  public RequireServiceSelectionThrowable() {
    super("Service selection is required");
  }
}
