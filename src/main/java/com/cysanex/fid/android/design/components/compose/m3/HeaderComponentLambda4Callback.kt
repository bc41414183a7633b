/*
 * Supplies a do-nothing click handler, so HeaderComponentLambda4's preview ignores taps.
 */
package com.cysanex.fid.android.design.components.compose.m3

object HeaderComponentLambda4Callback : Function0<Unit> {
    override fun invoke() {
    }
}
