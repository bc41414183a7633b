/*
 * Draws the bottom panel of the scan screen, with a discounts-check button stacked above a
 * checkout component that shows the price. ScanLowerButtonsView lays both out in a shadowed white
 * column. CheckDiscountsButton picks a plain disabled text button or the outlined variant, and
 * OutlinedCheckDiscountsButton chooses the leading icon or spinner. Each state's own color and
 * label properties supply the colors and text, and clicks go straight to the caller's callbacks.
 * Preview functions render the panel once for each discount state shown.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Button_s
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.CheckDiscountsButtonState
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.CheckoutCartButtonState

/**
 * Holds no state of its own: the caller supplies both button states and the price string, and
 * recomposition with new values is the only way the panel changes.
 */
@Composable
fun ScanLowerButtonsView(
    modifier: Modifier = Modifier,
    checkDiscountsButtonState: CheckDiscountsButtonState,
    checkoutCartButtonState: CheckoutCartButtonState,
    price: String,
    onCheckDiscountsClicked: () -> Unit,
    onCheckoutCartClicked: () -> Unit
) {
    // Modifier order matters here. The shadow comes first so it outlines the white box. The
    // padding comes after the background, so the white fills the 16dp side insets and only the
    // children are pushed inward.
    Column(
        modifier =
        modifier
            .shadow(
                elevation = 5.dp,
                shape =
                    androidx.compose.foundation.shape
                        .RectangleShape
            ).background(color = DsColor.White)
            .padding(horizontal = 16.dp)
    ) {
        // Vertical rhythm is 20dp above the discounts button, 10dp between the buttons and 16dp
        // below the checkout component.
        Spacer(modifier = Modifier.size(20.dp))

        CheckDiscountsButton(
            modifier =
                Modifier
                    .fillMaxWidth(),
            state = checkDiscountsButtonState,
            onClick = onCheckDiscountsClicked
        )

        Spacer(modifier = Modifier.size(10.dp))

        // Only ENABLED makes the checkout clickable, and only LOADING shows its loading look. Any
        // other checkout state gives enabled false and isLoading false, so the component falls
        // back to its half-transparent disabled colors.
        AddToCartComponent(
            modifier = Modifier.fillMaxWidth(),
            price = price,
            text = stringResource(id = R.string.scanlib_scan_screen_checkout_cart),
            enabled = checkoutCartButtonState == CheckoutCartButtonState.ENABLED,
            isLoading = checkoutCartButtonState == CheckoutCartButtonState.LOADING,
            containerColor = DsColor.PrimaryDark,
            containerColorLoading = DsColor.Primary,
            containerColorDisable = DsColor.PrimaryDark.copy(alpha = 0.5f),
            textColor = DsColor.White,
            priceColor = DsColor.White,
            containerColorLoadingDisable = DsColor.Primary.copy(alpha = 0.5f),
            onClick = onCheckoutCartClicked
        )

        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Routes by state: UP_TO_DATE_WITHOUT_RESULT gets a borderless text-only button, while ENABLED,
 * DISABLED, LOADING and UP_TO_DATE_WITH_RESULT share the outlined button.
 */
@Composable
private fun CheckDiscountsButton(
    modifier: Modifier = Modifier,
    state: CheckDiscountsButtonState,
    onClick: () -> Unit
) {
    when (state) {
        CheckDiscountsButtonState.UP_TO_DATE_WITHOUT_RESULT -> {
            // Because enabled is false, onClick never fires in this state. The disabled content
            // color is set to the same MainPrimary as the enabled one so the label is not greyed
            // out.
            TextButton(
                modifier = modifier,
                onClick = onClick,
                colors =
                    ButtonDefaults.textButtonColors(
                        contentColor = DsColor.MainPrimary,
                        disabledContentColor = DsColor.MainPrimary
                    ),
                enabled = false
            ) {
                Text(
                    text = stringResource(CheckDiscountsButtonState.UP_TO_DATE_WITHOUT_RESULT.label),
                    style = Button_s
                )
            }
        }

        CheckDiscountsButtonState.ENABLED,
        CheckDiscountsButtonState.DISABLED,
        CheckDiscountsButtonState.LOADING,
        CheckDiscountsButtonState.UP_TO_DATE_WITH_RESULT -> {
            OutlinedCheckDiscountsButton(
                modifier = modifier,
                state = state,
                onClick = onClick
            )
        }
    }
}

/**
 * Draws a fixed-shape outlined button whose border, text and icon tint all follow state.color,
 * with the leading element chosen by state.
 */
@Composable
private fun OutlinedCheckDiscountsButton(
    modifier: Modifier = Modifier,
    state: CheckDiscountsButtonState,
    onClick: () -> Unit
) {
    // Only ENABLED is clickable, so DISABLED, LOADING and UP_TO_DATE_WITH_RESULT render but ignore
    // taps. disabledContentColor equals state.color so those states keep their own color instead
    // of the default dimmed one.
    OutlinedButton(
        modifier = modifier.height(40.dp),
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(Dimension.BorderWidth1, state.color),
        colors =
            ButtonDefaults.outlinedButtonColors(
                containerColor = DsColor.Transparent,
                contentColor = state.color,
                disabledContentColor = state.color
            ),
        enabled = state == CheckDiscountsButtonState.ENABLED
    ) {
        // Only the leading element changes from state to state, and the spacer and label below are
        // drawn in every case.
        when (state) {
            CheckDiscountsButtonState.UP_TO_DATE_WITHOUT_RESULT -> {
                // Do nothing
            }

            CheckDiscountsButtonState.ENABLED,
            CheckDiscountsButtonState.DISABLED -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_discounts_percent),
                    contentDescription = null,
                    modifier = Modifier.size(size = 20.dp),
                    tint = state.color
                )
            }

            CheckDiscountsButtonState.LOADING -> {
                // The 30dp spinner sits inside the 40dp-high button. align is available because
                // OutlinedButton's content runs in a RowScope, and CenterVertically keeps the
                // spinner level with the label.
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .size(30.dp)
                            .align(Alignment.CenterVertically),
                    color = DsColor.Primary.copy(alpha = 0.5f),
                    strokeWidth = 3.dp
                )
            }

            // The check icon marks the result-available state and is tinted like the label, so
            // both change together with state.color.
            CheckDiscountsButtonState.UP_TO_DATE_WITH_RESULT -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(size = 20.dp),
                    tint = state.color
                )
            }
        }

        // An 8dp gap separates the leading icon or spinner from the label.
        Spacer(modifier = Modifier.size(size = 8.dp))

        // maxLines of 1 keeps a long translated label from wrapping past the fixed 40dp button
        // height.
        Text(
            text = stringResource(state.label),
            maxLines = 1,
            style = Button_s
        )
    }
}

/**
 * Every preview fixes the checkout state to ENABLED and the price to "8.23 €" with no-op
 * callbacks, so only the discounts button differs between them.
 */
@DevicePreviews
@Composable
private fun ScanLowerButtonsViewPreview() {
    OneAppThemeM3 {
        ScanLowerButtonsView(
            checkDiscountsButtonState = CheckDiscountsButtonState.ENABLED,
            checkoutCartButtonState = CheckoutCartButtonState.ENABLED,
            price = "8.23 €",
            onCheckDiscountsClicked = {},
            onCheckoutCartClicked = {}
        )
    }
}

/**
 * Shows the LOADING discounts state, where the spinner replaces the icon and the button is not
 * clickable.
 */
@DevicePreviews
@Composable
private fun ScanLowerButtonsViewLoadingPreview() {
    OneAppThemeM3 {
        ScanLowerButtonsView(
            checkDiscountsButtonState = CheckDiscountsButtonState.LOADING,
            checkoutCartButtonState = CheckoutCartButtonState.ENABLED,
            price = "8.23 €",
            onCheckDiscountsClicked = {},
            onCheckoutCartClicked = {}
        )
    }
}

/**
 * Shows DISABLED, which keeps the percent icon but turns off clicks.
 */
@DevicePreviews
@Composable
private fun ScanLowerButtonsViewDisabledPreview() {
    OneAppThemeM3 {
        ScanLowerButtonsView(
            checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
            checkoutCartButtonState = CheckoutCartButtonState.ENABLED,
            price = "8.23 €",
            onCheckDiscountsClicked = {},
            onCheckoutCartClicked = {}
        )
    }
}

/**
 * Shows UP_TO_DATE_WITH_RESULT, which draws the check icon on a non-clickable outlined button.
 */
@DevicePreviews
@Composable
private fun ScanLowerButtonsViewUpToDatePreview() {
    OneAppThemeM3 {
        ScanLowerButtonsView(
            checkDiscountsButtonState = CheckDiscountsButtonState.UP_TO_DATE_WITH_RESULT,
            checkoutCartButtonState = CheckoutCartButtonState.ENABLED,
            price = "8.23 €",
            onCheckDiscountsClicked = {},
            onCheckoutCartClicked = {}
        )
    }
}

/**
 * Shows UP_TO_DATE_WITHOUT_RESULT, which takes the text-button branch with no border and no icon.
 */
@DevicePreviews
@Composable
private fun ScanLowerButtonsViewUpToDateWithoutResultPreview() {
    OneAppThemeM3 {
        ScanLowerButtonsView(
            checkDiscountsButtonState = CheckDiscountsButtonState.UP_TO_DATE_WITHOUT_RESULT,
            checkoutCartButtonState = CheckoutCartButtonState.ENABLED,
            price = "8.23 €",
            onCheckDiscountsClicked = {},
            onCheckoutCartClicked = {}
        )
    }
}
