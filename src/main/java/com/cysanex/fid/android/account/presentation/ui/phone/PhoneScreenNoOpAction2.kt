/*
 * A second singleton callback whose invoke also does nothing, so calling it has no effect.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal object PhoneScreenNoOpAction2: () -> Unit {
    override fun invoke() {}
}
