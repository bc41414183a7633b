/*
 * A shared no-op action, used as the sample dialog's cancel callback.
 */
package com.cysanex.fid.android.design.components.compose

internal object DialogComponentLambda1Cancel: Function0<Unit> {
    override fun invoke() {
    }
}
