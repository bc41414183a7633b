/*
 * Holds two composable lambdas, each created once with the object, that show one localized string
 * resource as Text styled by AppTheme.textStyle applied to the current MaterialTheme typography.
 */
package com.cysanex.fid.android.presentation.ui.home.discover

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.AppTheme

/** Shared composable lambdas showing the delivery descriptions of the discover screen. */
object `ComposableSingletons$DiscoverDriveDeliveryKt` {
    /**
     * The string and style are read when the lambda is composed, not when it is created.
     */
    val deliveryDescription: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.home_discover_delivery_description),
            style = AppTheme.textStyle(MaterialTheme.typography)
        )
    }

    /**
     * Matches deliveryDescription in layout and style and differs only in showing the express
     * delivery string.
     */
    val expressDeliveryDescription: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.home_discover_delivery_express_description),
            style = AppTheme.textStyle(MaterialTheme.typography)
        )
    }
}
