/*
 * Callback that does nothing, for places that need a () -> Unit action.
 */
package com.cysanex.fid.android.presentation.ui.home

class HomeDestinationNoOpAction : () -> Unit {
    override fun invoke() {
        /*no-op*/
    }
}
