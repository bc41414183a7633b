/*
 * Lays out the Payment4x checkout screen in Compose. A Scaffold holds a back-navigation header and
 * a snackbar host. Its body is a lazy column built from three sections in a fixed order: a
 * remaining-amount header, the Payment4x section, then a bottom gap. The screen keeps no state of
 * its own. The caller passes the availability state, the loading flag and every callback, and the
 * section extensions only forward them to child components. A preview renders the available case
 * with sample amounts.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.presentation.ui.checkout.common.Payment4xComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.Payment4xNotEligibleComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.ShortHeader
import app.checkout.state.Payment4xAvailable
import app.checkout.state.Payment4xNotEligible
import app.checkout.state.PaymentAvailability

/**
 * Uses a 1080 dp tall preview so the whole list is visible; the amounts are products, for example
 * credit cost 6 × 109 = 654 and remaining amount 15 × 109 = 1635, with an empty monthly fee list.
 */
@Preview(
    heightDp = 1080
)
@Composable
private fun Payment4xPreview() {
    oneAppTheme {
        // The snackbar host draws from this remembered ScaffoldState, so the same state must
        // survive recomposition.
        val scaffoldState = rememberScaffoldState()
        Payment4xScreen(
            scaffoldState = scaffoldState,
            payment4xState = Payment4xAvailable(
                monthlyFees = emptyList(),
                creditCostInCents = 6.toLong() * 109.toLong(),
            ),
            remainingAmountToPay = 15.toLong() * 109.toLong(),
            onBackPressed = {},
            isValidateLoading = false,
            onCgvClicked = {},
            onValidate = {},
        )
    }
}

@Composable
fun Payment4xScreen(
    scaffoldState: ScaffoldState,
    payment4xState: PaymentAvailability,
    remainingAmountToPay: Long,
    isValidateLoading: Boolean,
    onCgvClicked: () -> Unit,
    onValidate: (Payment4xUserData) -> Unit,
    onBackPressed: () -> Unit,
) {

    // paint comes before padding, so the texture fills the whole content area while the list items
    // are inset by the Scaffold's bar padding.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.payment_screen_modes_4x_payment),
                navigationDescription = stringResource(R.string.content_description_back),
                onNavigationClicked = onBackPressed,
            )
        },
        snackbarHost = {
            SnackbarHost(it)
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .paint(
                        painter = painterResource(R.drawable.bg_toner_texture),
                        contentScale = ContentScale.FillHeight,
                    ).padding(paddingValues)
            ) {
                // LazyListScope emits items in call order, so the order of these three calls is
                // the on-screen order.
                headerSection(remainingAmountToPay)
                payment4xSection(
                    payment4xState = payment4xState,
                    isValidateLoading = isValidateLoading,
                    onCgvClicked = onCgvClicked,
                    onValidate = onValidate,
                )
                secureSection()
            }
        }
    )
}

/**
 * Adds one unkeyed item that passes the remaining amount to ShortHeader unchanged.
 */
private fun LazyListScope.headerSection(
    remainingAmountToPay: Long,
) {
    item {
        ShortHeader(
            title = stringResource(R.string.payment_screen_max_card_remaining),
            remainingAmountToPay = remainingAmountToPay,
        )
    }
}

private fun LazyListScope.payment4xSection(
    payment4xState: PaymentAvailability,
    isValidateLoading: Boolean,
    onCgvClicked: () -> Unit,
    onValidate: (Payment4xUserData) -> Unit,
) {
    // The fixed keys "schedules" and "secure" keep item identity stable across recompositions when
    // the availability state switches.
    item(key = "schedules") {
        // The spacer sits inside the same item, so the 24 dp gap still appears when the state
        // matches no branch and nothing else is drawn.
        Spacer(modifier = Modifier.height(24.dp))
        // Only the available state carries the fee schedule and credit cost, so only that branch
        // reads them, while the loading flag and callbacks go straight to the component.
        when (payment4xState) {
            is Payment4xAvailable -> {
                Payment4xComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    feesSchedule = payment4xState.monthlyFees,
                    feeInCents = payment4xState.creditCostInCents,
                    isLoading = isValidateLoading,
                    onCgvClicked = onCgvClicked,
                    onValidate = onValidate,
                )
            }
            // This branch matches by equality with Payment4xNotEligible rather than by an is type
            // check.
            Payment4xNotEligible -> {
                Payment4xNotEligibleComponent(modifier = Modifier.padding(horizontal = 16.dp))
            }
            else -> {}
        }
    }
}

/**
 * Adds a fixed 24 dp gap as the last list item, so the content above never ends flush with the
 * bottom edge.
 */
private fun LazyListScope.secureSection() {
    item(key = "secure") {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
