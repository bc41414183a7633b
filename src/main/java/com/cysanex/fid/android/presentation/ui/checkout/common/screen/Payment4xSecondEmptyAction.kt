/*
 * A second callback target whose action does nothing when called.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

object Payment4xSecondEmptyAction {
    fun onAction() {}
}
