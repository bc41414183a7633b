/*
 * A stateless no-argument callback whose invoke does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

private object ErrorScreenNoOp : () -> Unit {
    override fun invoke() {}
}
