/*
 * Throwable with a fixed empty-search-history message and no data, identified by its type when
 * caught.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SearchHistoryEmptyThrowable extends Throwable {
  public static final int $stable = 8;

  public SearchHistoryEmptyThrowable() {
    super("Search History is empty");
  }
}
