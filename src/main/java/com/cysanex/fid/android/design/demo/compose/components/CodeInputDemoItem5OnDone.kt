/*
 * Singleton no-argument callback that does nothing; entry five passes it as its helper-link
 * callback.
 */
package com.cysanex.fid.android.design.demo.compose.components


object CodeInputDemoItem5OnDone : Function0<Unit> {

    override fun invoke() {
    }
}
