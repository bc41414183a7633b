/*
 * Empty callback for places where a dialog needs an action but nothing should run.
 */
package com.cysanex.fid.android.presentation.ui.home

class HomeDestinationDialogNoOpAction : () -> Unit {
    override fun invoke() {
        /*no-op*/
    }
}
