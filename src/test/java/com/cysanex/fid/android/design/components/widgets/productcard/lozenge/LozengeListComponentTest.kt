/*
 * A Robolectric test that LozengeListComponent shows a LozengeIcon as a child view whose content
 * description is the text of the icon's string resource.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.lozenge

import androidx.appcompat.app.AppCompatActivity
import app.design.config.R
import app.ui.binding4.LozengeListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LozengeListComponentTest {

    @Test
    fun iconLozengeIsLabelledWithItsText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val component = LozengeListComponent(activity).also { activity.setContentView(it) }

        component.bind(LozengeListComponent.LozengeListModel(listOf(
            LozengeContent.LozengeIcon(R.drawable.ds_gr_french_flag_top, R.string.accessibility_product_flag_prefix)
        )))

        // The generated LozengeListBinding is bound onto the component to reach its lozengeList
        // container. The icon is expected to be its first child.
        val icon = LozengeListBinding.bind(component).lozengeList.getChildAt(0)
        assertEquals(activity.getString(R.string.accessibility_product_flag_prefix), icon.contentDescription)
    }
}
