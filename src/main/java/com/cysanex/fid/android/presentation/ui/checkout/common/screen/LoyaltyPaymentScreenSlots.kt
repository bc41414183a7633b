/*
 * Composable slot lambdas for a loyalty payment layout: a snackbar host, a title, a ticket icon
 * and card content, held as values so they can be passed directly to slot parameters.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SnackBarComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium

object LoyaltyPaymentScreenSlots {

    /**
     * Shows snackbars posted to whichever SnackbarHostState the surrounding layout supplies.
     */
    val snackbarHostSlot: @Composable (SnackbarHostState) -> Unit = { snackState ->
        SnackBarComponent(snackbarHostState = snackState)
    }

    /**
     * Styled with the theme's medium display typography and palette color 16.
     */
    val textSlot: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.loyalty_payment_method),
            style = displayStyleMedium(MaterialTheme.typography),
            color = ColorPalette.color16
        )
    }

    /**
     * Decorative, hence no content description; the end padding spaces it from the title.
     */
    val iconSlot: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_ticket),
            contentDescription = null,
            tint = ColorPalette.color4,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(30.dp)
        )
    }

    /**
     * Uses a fixed store, amount, zero point balance and empty callbacks, so navigation, loading
     * and error events are ignored.
     */
    val cardSlot: @Composable () -> Unit = {
        LoyaltyPaymentScreen(
            storeId = 15496L,
            amount = 530.96,
            pointBalance = 0.0,
            u2wEnabled = true,
            onNavigation = {},
            onLoadingCallback = {},
            onError = {}
        )
    }
}
