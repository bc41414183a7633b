/*
 * Holds one composable lambda that renders StepsCardComponent. It passes a website logo and its
 * content description, the three website step string ids in step1 to step3 order, a string
 * resource id as secondLogoRes and a no-op onClick.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable

import com.cysanex.fid.android.R

internal object `ComposableSingletons$StepsCardComponentKt` {
    internal val `lambda$-554161830`: @Composable () -> Unit = {
        StepsCardComponent(
            firstLogoRes = R.drawable.ic_from_website,
            firstLogoContentDescription = R.string.from_computer,
            stepTextResIds = listOf(
                R.string.checkout_cpass_payment_error_website_step1,
                R.string.checkout_cpass_payment_error_website_step2,
                R.string.checkout_cpass_payment_error_website_step3
            ),
            secondLogoRes = R.string.carrefour_bank_url_login,
            onClick = {}
        )
    }

}
