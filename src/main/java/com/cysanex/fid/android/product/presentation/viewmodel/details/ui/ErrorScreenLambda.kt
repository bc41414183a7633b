/*
 * Empty no-argument action; invoking it changes no state whatsoever.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

internal object ErrorScreenLambda : () -> Unit {
    override fun invoke() {}
}
