/*
 * Works as a zero-argument function that builds a new DynamicLinksTracker on each invoke or
 * getDynamicLinksTracker call.
 */
package com.cysanex.fid.android.home.ui.activities

import com.cysanex.fid.android.home.tracking.DynamicLinksTracker

internal object DynamicLinksTrackerFactory : () -> DynamicLinksTracker {
    override operator fun invoke() = getDynamicLinksTracker()
    fun getDynamicLinksTracker() = DynamicLinksTracker()
}
