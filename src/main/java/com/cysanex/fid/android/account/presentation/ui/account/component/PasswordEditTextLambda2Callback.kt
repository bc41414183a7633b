/*
 * A stateless (String) -> Unit singleton that ignores its argument.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

@Suppress("ClassName")
object PasswordEditTextLambda2Callback : (String) -> Unit {
    override fun invoke(it: String) {}
}
