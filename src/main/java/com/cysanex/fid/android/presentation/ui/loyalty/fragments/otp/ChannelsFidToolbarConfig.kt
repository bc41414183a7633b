/*
 * Function object applied to toolbar settings that turns the left action on and the right action
 * off, overwriting any earlier values.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.presentation.components.toolbar.ToolBarSettings

object ChannelsFidToolbarConfig : (ToolBarSettings) -> Unit {
    override fun invoke(toolBar: ToolBarSettings) {
        toolBar.leftActionSet = true
        toolBar.rightActionSet = false
    }
}
