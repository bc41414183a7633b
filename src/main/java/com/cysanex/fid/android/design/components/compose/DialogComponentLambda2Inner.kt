/*
 * A singleton zero-argument action whose invoke does nothing when called.
 */
package com.cysanex.fid.android.design.components.compose

internal object DialogComponentLambda2Inner: Function0<Unit> {
    override fun invoke() {
    }
}
