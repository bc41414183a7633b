/*
 * Selects the activity's tab at each emitted index, with no bounds check here.
 */
package com.cysanex.fid.android.navigation

import kotlinx.coroutines.flow.FlowCollector

internal class TabIndexCollector(private val activity: BottomNavActivity) : FlowCollector<Int> {

    override suspend fun emit(index: Int) {
        activity.selectTab(index)
    }
}
