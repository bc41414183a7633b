/*
 * Builds the meal-voucher payment screen as a header bar over a LazyColumn whose items are chosen
 * on each recomposition from the caller's state. The header item comes first, then an error banner
 * only when the error message is non-blank, then either a card-entry form or an
 * amount-confirmation form, and finally a secure-payment footer. User actions are not handled
 * here; they go out through the callback parameters, and the caller sends results back as new
 * parameter values. A LaunchedEffect keyed on the error state scrolls the list so that a new
 * banner is visible.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticePriorityLevel
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeType
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.checkout.common.SecurePaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.ShortHeader
import com.cysanex.fid.android.presentation.ui.checkout.common.TicketRestaurantInputComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.TicketRestaurantAmountComponent
import com.google.common.primitives.Longs

/**
 * Holds no state apart from the remembered scroll position. Amounts are Long values passed on to
 * child components, and which form shows depends on ticketRestaurantAndBalance and isInputMode.
 */
@Composable
fun TicketRestaurantPaymentScreen(
    remainingAmountToPay: Long,
    ticketRestaurantMaxAmountToPay: Long,
    isBalanceLoading: Boolean,
    isValidateLoading: Boolean,
    ticketRestaurantAndBalance: TicketRestaurantAndBalance?,
    isInputMode: Boolean,
    hasError: Boolean,
    errorMessage: String,
    onCgvClicked: () -> Unit,
    onCardValidate: (String, String, String) -> Unit,
    onAmountValidated: (Long, Boolean) -> Unit,
    onBackPressed: () -> Unit
) {
    val lazyListState = rememberLazyListState()
    // The error banner is the item right below the header
    val errorBannerPositionIndex = 1
    // Scrolls to the banner only when the error first shows or its message changes.
    LaunchedEffect(hasError, errorMessage) {
        if (hasError && errorMessage.isNotBlank()) {
            // Index 1 exists here because the same condition that starts the scroll also adds the
            // banner item right after the header.
            lazyListState.scrollToItem(errorBannerPositionIndex)
        }
    }
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.carousel_ticket_restaurant_payment_label),
                navigationDescription = stringResource(R.string.a11y_back),
                onNavigationClicked = onBackPressed
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(color = Color.White).padding(paddingValues),
                state = lazyListState
            ) {
                headerSection(remainingAmountToPay)

                // Must match the check in the LaunchedEffect above, otherwise the scroll could
                // target the wrong item or one that is not in the list.
                if (hasError && errorMessage.isNotBlank()) {
                    errorBannerSection(errorMessage)
                }

                // The entry form shows when no card is known yet, or when the caller forces input
                // mode; in that case a known card's number is prefilled through cardNumber.
                if (ticketRestaurantAndBalance == null || isInputMode) {
                    ticketRestaurantInputSection(
                        isValidateLoading = isBalanceLoading,
                        cardNumber = ticketRestaurantAndBalance?.cardNumber,
                        onCgvClicked = onCgvClicked,
                        onValidate = onCardValidate
                    )
                } else {
                    // The offered amount is the smaller of the card balance and the allowed
                    // maximum; with a balance of 5000 and a maximum of 10000, as in the previews,
                    // payableAmount is 5000.
                    ticketRestaurantAmountSection(
                        isValidateLoading = isValidateLoading,
                        cardNumber = ticketRestaurantAndBalance.cardNumber,
                        payableAmount = Longs.min(ticketRestaurantAndBalance.balance, ticketRestaurantMaxAmountToPay),
                        onAmountValidated = onAmountValidated
                    )
                }
                secureSection()
            }
        },
    )
}

/**
 * Each section uses a fixed item key so that LazyColumn keeps each section's state when the banner
 * is added or removed above the forms.
 */
private fun LazyListScope.errorBannerSection(errorMessage: String) = item(key = "error-banner") {
    FunctionalNoticeComponent(
        priorityLevel = FunctionalNoticePriorityLevel.Low(errorMessage),
        type = FunctionalNoticeType.NEGATIVE,
        modifier = Modifier
            .padding(16.dp)
    )
}

private fun LazyListScope.headerSection(remainingAmountToPay: Long) = item(key = "header") {
    ShortHeader(
        stringResource(R.string.carousel_ticket_restaurant_left_to_pay_label),
        remainingAmountToPay
    )
}

private fun LazyListScope.secureSection() = item(key = "secure") { SecurePaymentComponent() }

/**
 * cardNumber defaults to null, and the only caller here passes the known card's number, or null
 * when no card is stored.
 */
private fun LazyListScope.ticketRestaurantInputSection(
    isValidateLoading: Boolean,
    cardNumber: String? = null,
    onCgvClicked: () -> Unit,
    onValidate: (String, String, String) -> Unit
) = item(key = "ticket-restaurant-input") {
    TicketRestaurantInputComponent(
        cardNumber = cardNumber,
        isLoading = isValidateLoading,
        onClickLink = onCgvClicked,
        onValidate = onValidate
    )
}

private fun LazyListScope.ticketRestaurantAmountSection(
    isValidateLoading: Boolean,
    cardNumber: String,
    payableAmount: Long,
    onAmountValidated: (Long, Boolean) -> Unit
) = item(key = "ticket-restaurant-amount") {
    // onAmountValidated is passed through unchanged, so the Long and Boolean it reports come from
    // the amount component.
    TicketRestaurantAmountComponent(
        cardNumber = cardNumber,
        payableAmount = payableAmount,
        isLoading = isValidateLoading,
        onAmountValidated = onAmountValidated
    )
}

@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    oneAppTheme {
    }
}

/**
 * Preview of the amount form with an empty card number and no error.
 */
@DevicePreviews
@Composable
private fun ScreenPreview2() {
    oneAppTheme {
        TicketRestaurantPaymentScreen(
            remainingAmountToPay = 12500L,
            ticketRestaurantMaxAmountToPay = 10000L,
            isBalanceLoading = false,
            isValidateLoading = false,
            ticketRestaurantAndBalance = TicketRestaurantAndBalance(
                cardNumber = "",
                balance = 5000L
            ),
            isInputMode = false,
            hasError = false,
            errorMessage = "",
            onCgvClicked = {},
            onCardValidate = {_,_,_ ->},
            onAmountValidated =  {_,_ ->},
            onBackPressed = {},
        )
    }
}
/**
 * Preview of the amount form with the error banner shown above it.
 */
@DevicePreviews
@Composable
private fun ScreenPreview3() {
    oneAppTheme {
        TicketRestaurantPaymentScreen(
            remainingAmountToPay = 12500L,
            ticketRestaurantMaxAmountToPay = 10000L,
            isBalanceLoading = false,
            isValidateLoading = false,
            ticketRestaurantAndBalance = TicketRestaurantAndBalance(
                cardNumber = "123456789",
                balance = 5000L
            ),
            isInputMode = false,
            hasError = true,
            errorMessage = "Insufficient balance",
            onCgvClicked = {},
            onCardValidate = {_,_,_ ->},
            onAmountValidated =  {_,_ ->},
            onBackPressed = {},
        )
    }
}
