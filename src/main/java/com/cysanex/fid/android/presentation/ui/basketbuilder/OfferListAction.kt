/*
 * A no-argument callback object; invoking it has no effect and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

internal object OfferListAction : () -> Unit {
    override fun invoke() {

    }
}
