/*
 * Singleton no-argument callback whose invoke does nothing, for use wherever a () -> Unit is
 * required.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal object PhoneScreenNoOpAction: () -> Unit {
    override fun invoke() {}
}
