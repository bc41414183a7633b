/*
 * Inflates a picker binding into a demo view, attaches picker adapters to its list together with
 * this activity, then fills the list with fake picker items.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import com.cysanex.fid.android.design.components.widgets.picker.PickerAdapters
import app.binding2.PickerBinding as ComponentPickerBinding
import com.cysanex.fid.android.design.demo.ui.fake_content.createPickerItems

fun Activity.getPickerDemoView(): View =
    createBindingView(ComponentPickerBinding::inflate) { binding ->
        PickerAdapters
            .attach(binding.list, this@getPickerDemoView)
            .setList(createPickerItems())
    }
