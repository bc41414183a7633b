/*
 * Singleton no-argument action whose invoke does nothing when called.
 */
package com.cysanex.fid.android.shared.extension

object RedirectToWebAppAction : () -> Unit {
    override fun invoke() {
    }
}
