/*
 * Supplies a do-nothing Function0 that can be passed wherever a click handler is expected.
 */
package com.cysanex.fid.android.design.components.compose.m3

object HeaderComponentLambda9Callback : Function0<Unit> {
    override fun invoke() {
    }
}
