/*
 * Hides the title text, then sends the entered digits to the fragment's view model as a
 * CheckDigitNumber user action.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.view.View
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.SecretCode
import databinding.FragmentSecretCodeBinding

private fun checkDigits(
    binding: FragmentSecretCodeBinding,
    fragment: SecretCodeFragment,
    sequence: CharSequence
) {
    with(binding) {
        titleText.visibility = View.INVISIBLE
        // The CharSequence is turned into a String, the type the action takes.
        fragment.viewModel.sendIntent(SecretCode.UserAction.CheckDigitNumber(sequence.toString()))
    }
}
