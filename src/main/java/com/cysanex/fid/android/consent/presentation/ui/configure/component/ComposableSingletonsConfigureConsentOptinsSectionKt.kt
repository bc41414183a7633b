/*
 * Stores one composable lambda that places a single ConfigureConsentOptinsSection in a Column
 * aligned to top and start, titled from a string resource and described by a fixed literal text.
 */
package com.cysanex.fid.android.consent.presentation.ui.configure.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.cysanex.fid.android.consent.R

@Suppress("ktlint")
object `ComposableSingletons$ConfigureConsentOptinsSectionKt` {
    /**
     * As a val on an object, the lambda is built once and every reader gets the same instance; the
     * stringResource call inside it resolves only when the lambda runs within composition.
     */
    internal val `lambda$921893552`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // declined is fixed at false and both callbacks do nothing, so toggling never changes
            // what is drawn.
            ConfigureConsentOptinsSection(
                title = stringResource(R.string.partner_ads_title),
                description = buildAnnotatedString { append("Description") },
                declined = false,
                onDecline = {},
                onAccept = {}
            )
        }
    }
}
