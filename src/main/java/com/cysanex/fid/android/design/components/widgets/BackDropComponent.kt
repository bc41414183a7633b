package com.cysanex.fid.android.design.components.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Backdrop of the app's screens, as high as its content. A dismissible one closes on a tap
 * outside it or on back; the others close only through their own actions.
 */
abstract class BackDropComponent<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    bind: (View) -> VB,
    private val isDismissible: Boolean
) : BaseWidgetBindingFragment<VB>(inflate, bind, true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = isDismissible
    }
}
