/*
 * Keeps composable lambdas as object fields, so each is built once and can be passed around as
 * fixed content. Two delegate to the TicketRestaurantInputComponentLambda functions, four show a
 * string resource as Text in the header style, and one renders TicketRestaurantInputComponent with
 * sample values and no-op callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.Dimension

object ComposableSingletonsTicketRestaurantInputComponent {
    @JvmField
    val lambda1: @Composable () -> Unit = { TicketRestaurantInputComponentLambda1() }

    @JvmField
    val lambda2: @Composable () -> Unit = { TicketRestaurantInputComponentLambda2() }

    /**
     * Here and in lambda5 the header style is copied with its font size set to Dimension.textS and
     * all else kept, while lambda4 and lambda6 use it unchanged.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(2132020170),
            style = getHeaderTextStyle().copy(
                fontSize = Dimension.textS
            )
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        Text(
            text = stringResource(2132020169),
            style = getHeaderTextStyle()
        )
    }

    @JvmField
    val lambda5: @Composable () -> Unit = {
        Text(
            text = stringResource(2132020167),
            style = getHeaderTextStyle().copy(
                fontSize = Dimension.textS
            )
        )
    }

    @JvmField
    val lambda6: @Composable () -> Unit = {
        Text(
            text = stringResource(2132020166),
            style = getHeaderTextStyle()
        )
    }

    /**
     * Preview
     */
    @JvmField
    val lambda7: @Composable () -> Unit = {
        TicketRestaurantInputComponent(
            balance = "234036546657",
            amountToDeduct = "0624",
            disableButton = false,
            onClick = {},
            onFormData = { _, _, _ ->
            })
    }
}
