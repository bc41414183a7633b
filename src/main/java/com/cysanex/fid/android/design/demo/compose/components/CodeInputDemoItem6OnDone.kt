/*
 * Singleton no-argument callback that does nothing; entry six passes it as its helper-link
 * callback.
 */
package com.cysanex.fid.android.design.demo.compose.components


object CodeInputDemoItem6OnDone : Function0<Unit> {

    override fun invoke() {
    }
}
