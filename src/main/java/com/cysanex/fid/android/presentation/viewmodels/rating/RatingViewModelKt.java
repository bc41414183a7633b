/*
 * Declares three private integer constants used as keys, each holding a distinct value.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating;

public final class RatingViewModelKt {
    // keys
    private static final int KEY_SELECTED_RATING = 4;
    private static final int KEY_CATALOG_LAUNCH_COUNT = 1;
    private static final int KEY_RATING_LAUNCH_COUNT = 5;
}
