/*
 * Supplies RowScope content that shows the hardcoded text "Annuler".
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val LoginWithoutOTPButtonLambda4: @Composable RowScope.() -> Unit =
    @Composable
    LoginWithoutOTPButtonScope@{ ->
        Text(text = "Annuler")
    }
