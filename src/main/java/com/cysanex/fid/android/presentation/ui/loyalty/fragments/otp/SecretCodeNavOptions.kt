/*
 * Navigation options lambda that clears the secret code destination from the back stack.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.navigation.NavOptionsBuilder
import com.cysanex.fid.android.R

internal class SecretCodeNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptions: NavOptionsBuilder) {
        // inclusive = true also pops secretCodeFragment itself.
        navOptions.popUpTo(R.id.secretCodeFragment) { inclusive = true }
    }
}
