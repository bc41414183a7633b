/*
 * Throwable with a fixed message for an empty search-with-list history; it keeps no fields or
 * cause.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SearchWithListHistoryEmptyThrowable extends Throwable {
  public static final int $stable = 8;

  public SearchWithListHistoryEmptyThrowable() {
    super("Search with list history is empty");
  }
}
