package com.cysanex.fid.android.design.components.widgets

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Throws(Exception::class)
fun TabLayout.setupWithPager(
    pager: ViewPager2?, count: Int
) {
    // Also throws when the pager has no adapter, since a null item count never equals count.
    if (pager == null || count != pager.adapter?.itemCount) throw Exception(
        "The size of list and the tab count should be equal!"
    )
    // The empty tab configurator leaves tab text and icons untouched.
    TabLayoutMediator(this, pager) { _, _ -> }.attach()
}
