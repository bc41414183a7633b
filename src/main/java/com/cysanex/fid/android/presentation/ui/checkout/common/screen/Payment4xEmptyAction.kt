/*
 * Provides a callback target that does nothing when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

object Payment4xEmptyAction {
    fun onAction() {}
}
