/*
 * Holds a private Function0 whose invoke does nothing and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

private object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
