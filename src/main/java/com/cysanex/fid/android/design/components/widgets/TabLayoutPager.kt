package com.cysanex.fid.android.design.components.widgets

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * This method is used to attach tabs to the tab layout
 *
 * @receiver the tab layout to attach to the viewpager
 * @param viewPager the viewpager to set
 * @param tabCount expected number of tabs, must match the adapter's item count
 */
fun TabLayout.attachTabs(
    viewPager: ViewPager2?,
    tabCount: Int
) {
    // A null pager or adapter also fails here, before the mediator is built; the tab count must
    // equal the adapter's item count exactly.
    if (viewPager == null || viewPager.adapter == null || tabCount != viewPager.adapter!!.itemCount)
        throw Exception("The size of list and the tab count should be equal!")

    // Tabs need no extra configuration
    TabLayoutMediator(this, viewPager) { _, _ -> }.attach()
}
