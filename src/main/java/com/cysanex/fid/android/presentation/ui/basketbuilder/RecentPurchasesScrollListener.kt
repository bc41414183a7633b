/*
 * Keeps the fragment's tagline selection in step with scrolling: on every scroll callback it takes
 * the last visible row, turns it into a department position and selects that tagline.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel

internal class RecentPurchasesScrollListener(
    private val view: RecyclerView,
    private val fragment: BasketBuilderFragment,
    private val frequentPurchasesFragment: BasketBuilderFrequentPurchasesFragment,
    private val departments: List<RecommendedProductsByDepartmentModel>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        // Falls back to 0 when the list has no linear layout manager
        val lastItemPosition =
            (this.view.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        // The value passed is a 1-based count. A last visible index of 4 gives 5. An empty list,
        // where the manager reports NO_POSITION (-1), gives 0.
        fragment.selectTaglinePosition(
            frequentPurchasesFragment.departmentPositionFor(
                departments = departments,
                lastItemPosition.plus(1)
            )
        )
    }
}
