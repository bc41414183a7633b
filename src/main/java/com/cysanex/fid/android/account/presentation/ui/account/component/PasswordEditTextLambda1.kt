/*
 * Shows one AccountPasswordEditTextComponent in a top-arranged Column, using the old-password
 * label and fixed sample text, with the password hidden and no visibility toggle.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.R as AppResources

@Suppress("ClassName")
object PasswordEditTextLambda1 {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The change handler ignores input and value is a constant, so the field keeps showing
            // the same text.
            AccountPasswordEditTextComponent(
                label = AppResources.string.account_update_user_password_old_label,
                value = "azerty",
                onValueChanged = {},
                isPasswordVisible = false,
                togglePasswordVisibility = null,
                supportText = "diam",
                modifier = "senectus",
            )
        }
    }
}
