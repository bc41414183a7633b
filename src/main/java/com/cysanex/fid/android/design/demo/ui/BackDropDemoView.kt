/*
 * Builds a vertical layout with two buttons, each opening a backdrop demo fragment through the
 * activity's support fragment manager: one with three items to show wrap-content sizing, the other
 * with thirty items to show scrolling.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.demo.ui.fake_content.BackDropDemoFragment
import com.cysanex.fid.android.design.demo.ui.fake_content.BackDropDemoWrapContentFragment
import com.cysanex.fid.android.design.demo.viewsystem.addButton

internal fun Activity.getBackdropDemoView(): LinearLayout {
    val parentView = createVerticalLayout()

    // The context cast requires an AppCompatActivity host, and each click shows a new fragment
    // instance with no tag.
    parentView.addButton("Wrap content") {
        BackDropDemoWrapContentFragment
            .newInstance(itemCount = 3)
            .show((parentView.context as AppCompatActivity).supportFragmentManager, null)
    }

    parentView.addButton("Scrollable content") {
        BackDropDemoFragment
            .newInstance(itemCount = 30)
            .show((parentView.context as AppCompatActivity).supportFragmentManager, null)
    }

    return parentView
}
