/*
 * Supplies RowScope content that shows the hardcoded text "Connexion".
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val LoginWithoutOTPButtonLambda3: @Composable RowScope.() -> Unit =
    @Composable
    LoginWithoutOTPButtonScope@{ ->
        Text(text = "Connexion")
    }
