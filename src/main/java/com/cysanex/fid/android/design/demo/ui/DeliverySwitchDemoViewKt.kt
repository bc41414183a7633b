/*
 * Builds the delivery-switch demo view and registers a listener that shows a short toast naming
 * each option the switch reports.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import android.widget.Toast
import app.binding2.DeliverySwitchBinding as ComponentDeliverySwitchBinding

fun Activity.getDeliverySwitchDemoView(): View =
    inflateBinding(ComponentDeliverySwitchBinding::inflate) { binding ->
        binding.deliverySwitch.setOnOptionChangedListener { selectedOption ->
            Toast.makeText(
                this@getDeliverySwitchDemoView,
                "${selectedOption.name} OPTION SELECTED",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
