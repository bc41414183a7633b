/*
 * Wraps the forgot-password fragment as a no-argument function that calls `y0` on the fragment's
 * navigation controller.
 */
package com.cysanex.fid.android.account.presentation.ui.forgot

import androidx.navigation.fragment.findNavController

// [1] Header navigation function

internal class ForgotPasswordHeaderBack(private val fragment: ForgotPasswordFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().y0()
    }

}
