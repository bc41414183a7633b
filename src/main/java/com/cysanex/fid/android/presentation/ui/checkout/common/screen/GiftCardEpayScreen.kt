/*
 * Renders the gift-card e-payment checkout step as a scaffold with a back header and one scrolling
 * list. The list always starts with the amount still to pay. It adds an error banner only when the
 * error flag is set and the message is not blank, then shows either the burn section for a known
 * card or the card-entry section, and ends with the secure-payment footer. The screen holds no
 * state beyond the list scroll position, and every user action goes back to the caller through the
 * callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.fontFamily
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.checkout.common.SecurePaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.ShortHeader
import com.cysanex.fid.android.presentation.ui.checkout.common.GiftCardEpayBurnComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.GiftCardEpayInputComponent

/**
 * Stateless screen: the caller owns every flag and re-invokes it with new values. Note the loading
 * flags are split by section: isValidateLoading drives the burn section, while isBalanceLoading
 * drives the input section.
 */
@Composable
fun GiftCardEpayScreen(
    remainingAmountToPay: Long,
    isBalanceLoading: Boolean,
    isValidateLoading: Boolean,
    cardAndBalance: EpayCardAndBalance?,
    isInputMode: Boolean,
    hasError: Boolean,
    errorMessage: String,
    onCgvClicked: () -> Unit,
    onValidate: (String, String) -> Unit,
    onBurn: (Long) -> Unit,
    onBackPressed: () -> Unit
) {
    // Remembered so the scroll position survives recomposition. The scroll to the banner runs in
    // an effect because scrollToItem suspends.
    val lazyState = rememberLazyListState()

    // Keyed on both values, so the effect restarts when either changes; a new non-blank message
    // while hasError stays true scrolls to the banner again. The check repeats the banner
    // condition below, so index 1 is only targeted when the banner item is actually emitted.
    LaunchedEffect(hasError, errorMessage) {
        if (hasError && errorMessage.isNotBlank()) {
            // Scroll to error banner (header=index 0, error=index 1)
            lazyState.scrollToItem(1)
        }
    }

    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.checkout_epayment_giftcard_title),
                navigationDescription = stringResource(R.string.ods_navigation_back_content_description),
                onNavigationClicked = onBackPressed,
            )
        },
        content = { padding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(padding),
                state = lazyState
            ) {
                headerSection(remainingAmountToPay = remainingAmountToPay)
                // A blank message hides the banner even when hasError is true; for example,
                // hasError = true with errorMessage = "  " shows no banner and triggers no scroll.
                if (hasError && errorMessage.isNotBlank()) {
                    errorBannerSection(errorMessage = errorMessage)
                }
                // Both conditions are needed for the burn view: a loaded card with isInputMode =
                // true still falls through to the input section, which then receives that card's
                // number.
                if (cardAndBalance != null && !isInputMode) {
                    giftCardBurnSection(
                        isValidateLoading = isValidateLoading,
                        cardNumber = cardAndBalance.cardNumber,
                        balanceInCents = cardAndBalance.balance,
                        onBurn = onBurn
                    )
                } else {
                    // The input section's loading indicator follows isBalanceLoading, passed into
                    // its isValidateLoading parameter.
                    ticketRestaurantInputSection(
                        isValidateLoading = isBalanceLoading,
                        cardNumber = cardAndBalance?.cardNumber,
                        onCgvClicked = onCgvClicked,
                        onValidate = onValidate
                    )
                }
                secureSection()
            }
        }
    )
}

private fun LazyListScope.headerSection(
    remainingAmountToPay: Long,
) {
    // Each item has a fixed key, so the header and later items keep their identity when the error
    // banner is inserted or removed between them.
    item(key = "header") {
        ShortHeader(
            stringResource(R.string.checkout_cpt_giftcard_failure_still_to_pay),
            remainingAmountToPay,
        )
    }
}

/**
 * Emitted only between the header and the card section, which places the banner at list index 1.
 */
private fun LazyListScope.errorBannerSection(errorMessage: String) {
    item(key = "error-banner") {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ColorPalette.color31),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null because the text next to the icon carries the message for
            // accessibility.
            Icon(
                painter = painterResource(R.drawable.ods_ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(20.dp),
                tint = ColorPalette.color34
            )
            Text(
                modifier = Modifier.padding(vertical = 8.dp),
                text = errorMessage,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            )
        }
    }
}

/**
 * cardNumber is nullable here, but the burn component receives orEmpty(), so a missing number is
 * passed as an empty string rather than null.
 */
private fun LazyListScope.giftCardBurnSection(
    isValidateLoading: Boolean,
    cardNumber: String?,
    balanceInCents: Long,
    onBurn: (Long) -> Unit
) {
    item(key = "gift-card-burn") {
        GiftCardEpayBurnComponent(
            cardNumber = cardNumber.orEmpty(),
            isLoading = isValidateLoading,
            balanceInCents = balanceInCents,
            onBurn = onBurn
        )
    }
}

/**
 * cardNumber defaults to null, which the input component receives unchanged when no card is known
 * yet.
 */
private fun LazyListScope.ticketRestaurantInputSection(
    isValidateLoading: Boolean,
    cardNumber: String? = null,
    onCgvClicked: () -> Unit,
    onValidate: (String, String) -> Unit
) {
    item(key = "gift-card-input") {
        GiftCardEpayInputComponent(
            cardNumber = cardNumber,
            isLoading = isValidateLoading,
            onCgvClicked = onCgvClicked,
            onValidate = onValidate
        )
    }
}

/**
 * Always the last item, whichever card section is shown above it.
 */
private fun LazyListScope.secureSection() {
    item(key = "secure") {
        SecurePaymentComponent()
    }
}

@DevicePreviews
@Composable
private fun ScreenPreview() {
    // Input mode with no card and no error: header, entry section and secure footer only.
    oneAppTheme {
        GiftCardEpayScreen(
            remainingAmountToPay = 14295L,
            isBalanceLoading = false,
            isValidateLoading = false,
            cardAndBalance = null,
            isInputMode = true,
            hasError = false,
            errorMessage = "",
            onCgvClicked = {},
            onValidate = {_, _->},
            onBurn = {},
            onBackPressed = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ScreenPreview2() {
    // A card with a balance of 1000 and isInputMode = false selects the burn section.
    oneAppTheme {
        GiftCardEpayScreen(
            remainingAmountToPay = 14295L,
            isBalanceLoading = false,
            isValidateLoading = false,
            cardAndBalance = EpayCardAndBalance("1234567890123456", 1000L),
            isInputMode = false,
            hasError = false,
            errorMessage = "",
            onCgvClicked = {},
            onValidate = {_, _->},
            onBurn = {},
            onBackPressed = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ScreenPreview3() {
    // Same burn state plus hasError with a non-blank message, so the banner appears at index 1 and
    // the effect scrolls to it on first composition.
    oneAppTheme {
        GiftCardEpayScreen(
            remainingAmountToPay = 14295L,
            isBalanceLoading = false,
            isValidateLoading = false,
            cardAndBalance = EpayCardAndBalance("1234567890123456", 1000L),
            isInputMode = false,
            hasError = true,
            errorMessage = "Card error.Lorem lpsum is simply dummy text of the printing and typesetting industry.",
            onCgvClicked = {},
            onValidate = {_, _ ->},
            onBurn = {},
            onBackPressed = {}
        )
    }
}
