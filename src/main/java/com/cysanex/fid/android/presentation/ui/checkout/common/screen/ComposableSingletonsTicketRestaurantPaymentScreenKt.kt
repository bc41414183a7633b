/*
 * Holds fixed composable lambdas that draw parts of the ticket-restaurant payment UI with
 * hard-coded values. lambda1 is a lazy-list item that draws a centred heading. lambda2 lays out a
 * white card: a fixed number string, then two label-and-amount rows separated by empty boxes.
 * lambda3 builds a TicketRestaurantAndBalance. snackbarErrorLambda renders
 * TicketRestaurantPaymentScreen with an error message and no-op callbacks. The lambdas share no
 * state, so each can be invoked alone and in any order.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTicketRestaurantPaymentScreenKt {
    // Start of restart group for Lambda-1
    val lambda1: @Composable() (LazyItemScope.() -> Unit) = @Composable {
        // The LazyItemScope receiver lets this lambda be passed as a lazy list item. fillMaxWidth
        // is needed so that CenterHorizontally centres the heading across the whole row; otherwise
        // the column is only as wide as the text.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CarrefourText(
                text = "Mon ticket restaurant",
                style = CarrefourTheme.typography.body16Bold,
                color = CarrefourTheme.colors.cmsTitle,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }

    // Start of restart group for Lambda-2
    val lambda2: @Composable() () -> Unit = @Composable {
        // Modifier order matters here: background comes before padding, so the white fill covers
        // the 16.dp padding area as well as the content.
        Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier

            .background(CarrefourTheme.colors.white)
            .paddingFromBaseline(16.dp)
            .padding(16.dp)
        ) {
             CarrefourText(
                 text = "5075970002677469",
                 color = CarrefourTheme.colors.black,
                 style = CarrefourTheme.typography.body16Bold
             )
                // This empty Box draws nothing and only leaves a vertical gap between the number
                // and the balance row, sized by its modifiers alone.
                Box(modifier = Modifier
                    .paddingFromBaseline(16.dp)
                    .padding(8.dp)
                )
            Row {
                // Each row pairs a grey label with a black value, kept apart by the 4.dp Spacer.
                // Both texts use the same style and paddingFromBaseline(16.dp), so their baselines
                // sit at the same height.
                CarrefourText(

                    text = "Solde disponible :",
                    modifier=Modifier.paddingFromBaseline(16.dp),

                    color = CarrefourTheme.colors.gray0,
                    style = CarrefourTheme.typography.body16Bold
                )
                Spacer(modifier = Modifier.width(4.dp))
                CarrefourText(
                    text = "200,00€",
                    modifier=Modifier.paddingFromBaseline(16.dp),
                    color = CarrefourTheme.colors.black,
                    style = CarrefourTheme.typography.body16Bold
                )
            }
            Box(modifier = Modifier
                .paddingFromBaseline(16.dp)
                .padding(8.dp)
            )

                Row {
                    CarrefourText(
                        text = "Montant du paiement :",
                        modifier=Modifier.paddingFromBaseline(16.dp),
                        color = CarrefourTheme.colors.gray0,
                        style = CarrefourTheme.typography.body16Bold
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Amounts are preformatted strings with a comma decimal separator and a euro
                    // sign, so no number formatting runs here, and changing a figure means editing
                    // the text.
                    CarrefourText(
                        text = "158,50€"  ,
                        modifier=Modifier.paddingFromBaseline(16.dp),
                        color = CarrefourTheme.colors.black,
                        style = CarrefourTheme.typography.body16Bold
                    )
                }

        }

    }

    // Start of restart group for Lambda-3
    val lambda3: @Composable() () -> Unit = @Composable {
        // The balance is passed as the Long 1254L, not as a formatted string like the amounts in
        // lambda2.
        TicketRestaurantAndBalance(
            "5075970002677469",
            balance = 1254L



        )
    }

    // Start of restart group for Lambda-4
    val snackbarErrorLambda: @Composable() () -> Unit = @Composable {
        // remember with no keys keeps the same SnackbarHostState across recompositions and creates
        // a new one only when this lambda re-enters composition.
        val snackbarHostState = remember(
        
        ) { SnackbarHostState() }
        // The Boolean arguments are positional, so they bind by their place in
        // TicketRestaurantPaymentScreen's parameter list, and reordering that signature would
        // change their meaning without a compile error. Every callback ignores its arguments.
        TicketRestaurantPaymentScreen(
            discountPrice = 12556L,
            cartPrice = 1000L,
            false,
            false,
            TicketRestaurantAndBalance("5075970002677469", 1254L),
            false,
            true,
            errorText = "Une erreur est survenue, veuillez r\u00e9essayer",
            onToogleFidType = {},
            onClickCTAValidation = { _,_,_ -> },

onLoyaltyTransmissionFlagChanged = {_, _ ->},
            modifyAmountCartPrice = {},

            )
    }
}
