/*
 * Keeps one reused composable lambda that shows PdpSectionTitleComponent, titled with the
 * product_customer_review string resolved at composition time.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.design.config.R

object PdpSectionTitleComponentSingletons {
    val titleLambda: @Composable () -> Unit = {
        PdpSectionTitleComponent(
            title = stringResource(R.string.product_customer_review)
        )
    }
}
