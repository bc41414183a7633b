/*
 * Sizes an ExpandableListView to the full height its rows will need once the given group is
 * toggled, so the parent lays it out without internal scrolling. Every group row is measured,
 * children are measured only for groups that will be open, then dividers are added and the result
 * is written to the layout params.
 */
package com.cysanex.fid.android.widget

import android.view.View

object ExpandableListView {

    fun setListViewHeight(listView: android.widget.ExpandableListView, group: Int) {
        var height = 0

        val expandableListAdapter = listView.expandableListAdapter
        // Built from the list's current width, so before the first layout pass this is 0 and rows
        // are measured at zero width.
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.EXACTLY)

        for (i in 0 until expandableListAdapter.groupCount) {
            // A null convertView makes the adapter inflate a fresh row for every measurement.
            var groupItem = expandableListAdapter.getGroupView(i, false, null, listView)
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)

            height += groupItem.measuredHeight
            // Children count only for groups that will be expanded once `group` is toggled
            if (listView.isGroupExpanded(i) && i != group || !listView.isGroupExpanded(i) && i == group) {
                for (j in 0 until expandableListAdapter.getChildrenCount(i)) {
                    val listItem: View = expandableListAdapter.getChildView(
                        i, j, false, null,
                        listView
                    )
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                    height += listItem.measuredHeight
                }
            }
        }
        val params = listView.layoutParams
        // One divider per gap between groups. For example, three 50 px groups, none open, with a 2
        // px divider give 150 + 4 = 154.
        var tempHeight = height + listView.dividerHeight * (expandableListAdapter.groupCount - 1)
        // An empty adapter gives 0 or less, so it also takes the 200 px fallback.
        tempHeight = if (tempHeight < 10) 200 else tempHeight
        params.height = tempHeight
        listView.layoutParams = params
        listView.requestLayout()
    }

}
