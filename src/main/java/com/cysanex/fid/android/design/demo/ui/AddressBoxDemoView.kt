/*
 * Builds a demo layout holding one address box component, bound to a fixed address and cart icon.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import com.cysanex.fid.android.design.components.widgets.AddressBoxComponent
import com.cysanex.fid.android.design.demo.R

fun Activity.createAddressBoxView(): LinearLayout =

    createVerticalLayout().apply {
        AddressBoxComponent(context).apply {
            bind(AddressBoxComponent.UiModel("12 rue des Lilas, 75001 Paris",
                R.drawable.ds_ic_cart))
        }.also {
            // Here `this` is the outer vertical layout, because `also` does not change the
            // receiver.
            it.attachView(this)
        }
    }
