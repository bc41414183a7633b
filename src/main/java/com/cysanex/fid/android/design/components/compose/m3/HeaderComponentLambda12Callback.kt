/*
 * Supplies a do-nothing click handler for HeaderComponentLambda12's action icon.
 */
package com.cysanex.fid.android.design.components.compose.m3

object HeaderComponentLambda12Callback : Function0<Unit> {
    override fun invoke() {
    }
}
