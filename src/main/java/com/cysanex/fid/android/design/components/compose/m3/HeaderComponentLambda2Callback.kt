/*
 * Supplies a do-nothing click handler, so HeaderComponentLambda2's preview ignores taps.
 */
package com.cysanex.fid.android.design.components.compose.m3

object HeaderComponentLambda2Callback : Function0<Unit> {
    override fun invoke() {
    }
}
