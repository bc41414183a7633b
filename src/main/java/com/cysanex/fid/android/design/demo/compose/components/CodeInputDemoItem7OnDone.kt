/*
 * Singleton no-argument callback that does nothing; entry seven passes it as its helper-link
 * callback.
 */
package com.cysanex.fid.android.design.demo.compose.components


object CodeInputDemoItem7OnDone : Function0<Unit> {

    override fun invoke() {
    }
}
