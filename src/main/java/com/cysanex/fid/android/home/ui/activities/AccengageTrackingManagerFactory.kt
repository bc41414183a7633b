/*
 * Supplies a new AccengageTrackingManager on each call, through invoke or
 * getAccengageTrackingManager.
 */
package com.cysanex.fid.android.home.ui.activities

import com.cysanex.fid.android.utils.tagging.AccengageTrackingManager

internal object AccengageTrackingManagerFactory: () -> AccengageTrackingManager {
    override fun invoke() = getAccengageTrackingManager()
    fun getAccengageTrackingManager(): AccengageTrackingManager = AccengageTrackingManager()
}
