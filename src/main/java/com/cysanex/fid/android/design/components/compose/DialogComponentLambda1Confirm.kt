/*
 * A shared no-op action, used as the sample dialog's confirm callback.
 */
package com.cysanex.fid.android.design.components.compose

internal object DialogComponentLambda1Confirm: Function0<Unit> {
    override fun invoke() {
    }
}
