/*
 * Sets the home bottom-navigation item's title from each emission, falling back to the
 * bottom_nav_home string when the title is null.
 */
package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.R
import kotlinx.coroutines.flow.FlowCollector

internal class TitleCollector(private val activity: BottomNavActivity) : FlowCollector<String?> {

    override suspend fun emit(title: String?) {
        activity.bottomNavigation.menu.findItem(R.id.nav_home).title =
            title ?: activity.bottomNavigation.context.getString(R.string.bottom_nav_home)
    }
}
