/*
 * Robolectric tests of how FilterItemGroupComponent turns a FilterItemGroupModel into rows of its
 * FilterItemRecyclerView. The subroutine map supplies the options in insertion order. unselected
 * lists the keys left unticked when the group is selected, and the trailing lambda receives the
 * key of a tapped option. Rows are read back through the list property of the view found by
 * R.id.group_items.
 */
package com.cysanex.fid.android.design.components.widgets.filter.filterlistItems

import android.app.Activity
import app.design.config.R
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemButtonModel
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemCheckboxModel
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemGroupModel
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterItemGroupComponentTest {

    /**
     * A started plain Activity shared by both tests. The groups are built against it but never set
     * as its content.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aSelectedFilterTicksAllButItsUnselectedOptionsAndALongGroupOpensOnSeeMore() {
        val tapped = mutableListOf<String>()
        val group = FilterItemGroupComponent(activity)
        group.bind(
            FilterItemGroupModel(
                title = "Rayons",
                isSelected = true,
                subroutine = linkedMapOf("k1" to "Viandes", "k2" to "Poissons", "k3" to "Bio", "k4" to "Ecologie", "k5" to "Autres"),
                unselected = listOf("k3")
            ) { tapped += it }
        )
        val rows = group.requireViewById<FilterItemRecyclerView>(R.id.group_items)

        // the first three options, then "see more"
        val shown = rows.list
        // Five options give four rows: three checkboxes followed by a FilterItemButtonModel.
        assertEquals(4, shown.size)
        val options = shown.filterIsInstance<FilterItemCheckboxModel>()
        assertEquals(listOf("Viandes", "Poissons", "Bio"), options.map { it.text })
        // With isSelected true, k1 and k2 are ticked, while k3, listed in unselected, stays
        // unticked.
        assertEquals(
            listOf(CheckboxState.CHECKED, CheckboxState.CHECKED, CheckboxState.UNCHECKED),
            options.map { it.checkboxModel.state }
        )
        // The callback hands back the option's key, k3, not its displayed text Bio.
        options[2].onCheckboxClick!!.invoke()
        assertEquals(listOf("k3"), tapped)

        (shown.last() as FilterItemButtonModel).onClick!!.invoke()
        // rows.list is read again after the button's click and now holds five rows, one more than
        // before.
        assertEquals(5, rows.list.size)
    }

    @Test
    fun anUnselectedFilterTicksNothing() {
        val group = FilterItemGroupComponent(activity)
        // No unselected keys are given, yet the only option is unticked because the group itself
        // is not selected.
        group.bind(FilterItemGroupModel(title = "Coupons", isSelected = false, subroutine = linkedMapOf("k1" to "Activés")))
        val options = group.requireViewById<FilterItemRecyclerView>(R.id.group_items).list.filterIsInstance<FilterItemCheckboxModel>()
        assertEquals(listOf(CheckboxState.UNCHECKED), options.map { it.checkboxModel.state })
    }
}
