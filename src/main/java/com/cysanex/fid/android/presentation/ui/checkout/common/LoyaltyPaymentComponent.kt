/*
 * Renders the checkout card for paying with a loyalty balance. A tappable header row shows a
 * card-type icon, a title and the available amount as currency. Below it, a second row shows
 * either a spinner or the subtitle action, plus an optional maximum-amount notice. The component
 * holds no state: the caller supplies isLoading and the amounts, and receives taps through two
 * lambdas that fire only when isLoading is false. An error banner, an icon chooser and previews of
 * the loading, idle and max-amount states support it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.design.components.compose.NotificationConfig
import com.cysanex.fid.android.design.components.compose.NotificationStaticBannerComponent
import com.cysanex.fid.android.design.components.compose.StatusStyle
import com.cysanex.fid.android.design.theme.AppThemeColors
import com.cysanex.fid.android.design.theme.bodyStyleMedium
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.toCurrency
import com.cysanex.fid.android.R

/**
 * Stateless card: every visual state comes from the parameters. A non-null
 * maxUnrestrictedLoyaltyAmount adds a notice under the subtitle, and a null cardType falls back to
 * the generic card icon.
 */
@Composable
fun LoyaltyPaymentComponent(
    modifier: Modifier = Modifier,
    amountAvailable: String,
    isLoading: Boolean = false,
    cardType: CardType? = null,
    onUseAllLoyaltyAmountClicked: () -> Unit = {},
    onClick: () -> Unit = {},
    maxUnrestrictedLoyaltyAmount: Double?
) {
    // The shadow uses the same 6dp rounded shape as the clip. The clip then keeps both rows'
    // square backgrounds inside those corners.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(6.dp),
            )
            .clip(RoundedCornerShape(6.dp))
    ) {
        // The whole header row is one tap target, so a tap on the icon, the text or the chevron
        // all reach onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFE8F8FF))
                .clickable {
                    // Clicks are ignored while loading
                    if (!isLoading) {
                        onClick()
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 64dp width includes the 24dp start padding, leaving 40dp for the drawable. The
            // 24dp top and bottom padding set the header height.
            Image(
                painter = painterResource(id = getCardTypeIcon(cardType)),
                contentDescription = null,
                modifier = Modifier
                    .width(64.dp)
                    .padding(start = 24.dp, top = 24.dp, bottom = 24.dp)
            )

            Column(
                Modifier.padding(
                    start = 12.dp,
                    end = 16.dp
                )
            ) {
                // The title text comes from a string resource, so it follows the device locale.
                Text(
                    text = stringResource(id = R.string.loyalty_payment_title),
                    color = AppThemeColors.textPrimary,
                    style = MaterialTheme.typography.bodyStyleMedium
                )

                // The amount string is passed through toCurrency here, at display time.
                Text(
                    text = amountAvailable.toCurrency(),
                    color = AppThemeColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body1
                )
            }

            // The weighted spacer takes all leftover width, which pushes the chevron to the end
            // edge.
            Spacer(Modifier.weight(1f))

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(20.dp),
                tint = colorResource(id = R.color.icon_tint)
            )
        }

        // The 40dp minimum matches the spinner's 40dp size, so the row height does not jump when
        // loading starts. The 80dp maximum limits growth when the notice is shown.
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp, max = 80.dp)
                .background(Color.White)
                .align(Alignment.Start)
                .clickable {
                    // Clicks are ignored while loading
                    if (!isLoading) {
                        onUseAllLoyaltyAmountClicked()
                    }
                }
        ) {
            // The two spacers have equal weight and split the free width evenly, which centres the
            // spinner horizontally.
            if (isLoading) {
                Spacer(Modifier.weight(1f))
                // The 8dp padding inside the 40dp size leaves a 24dp indicator.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(8.dp),
                )
                Spacer(Modifier.weight(1f))
            } else {
                // Shown only when not loading, so the subtitle and notice disappear while the
                // spinner is visible.
                Column {
                    Text(
                        text = stringResource(id = R.string.loyalty_payment_subtitle),
                        modifier = Modifier.padding(
                            start = 24.dp,
                            top = 8.dp,
                            bottom = 8.dp
                        ),
                        color = AppThemeColors.accent,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body2
                    )
                    // When the value is null, only the subtitle is shown. When it is set, for
                    // example 10.0 in the preview below, the Double is passed unchanged to the
                    // notice composable.
                    maxUnrestrictedLoyaltyAmount?.let { amount ->
                        LoyaltyPaymentMaximumAmountReachedComponent(
                            modifier = Modifier.padding(
                                start = 24.dp,
                                bottom = 8.dp
                            ),
                            amount,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The banner fills the available width and uses the Info status style. Title and body come from
 * string resources.
 */
@Composable
fun LoyaltyPaymentErrorComponent(modifier: Modifier = Modifier) {
    NotificationStaticBannerComponent(
        modifier = modifier.fillMaxWidth(),
        config = NotificationConfig(
            title = stringResource(id = R.string.loyalty_error_title),
            textContent = stringResource(id = R.string.loyalty_error_text),
            false,
        ),
        variant = StatusStyle.Info()
    )
}

/**
 * Only CardType.PASS selects ic_pass; null and every other type return ic_card. It returns a
 * drawable resource id for painterResource.
 */
@Composable
fun getCardTypeIcon(type: CardType?): Int {
    return if (type == CardType.PASS) R.drawable.ic_pass else R.drawable.ic_card
}

/**
 * Idle state with no maximum: subtitle only, no notice.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyPaymentComponentSuccessPreview() {
    oneAppTheme {
        Column {
            LoyaltyPaymentComponent(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White),
                amountAvailable = stringResource(R.string.loyalty_percentage_error).toCurrency(),
                onClick = {},
                onUseAllLoyaltyAmountClicked = {},
                maxUnrestrictedLoyaltyAmount = null
            )
        }
    }
}

/**
 * Idle state using a different string resource as the amount, with isLoading set explicitly to
 * false.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyPaymentComponentFailedPreview() {
    oneAppTheme {
        Column {
            LoyaltyPaymentComponent(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White),
                amountAvailable = stringResource(R.string.loyalty_error_text).toCurrency(),
                onClick = {},
                onUseAllLoyaltyAmountClicked = {},
                isLoading = false,
                maxUnrestrictedLoyaltyAmount = null
            )
        }
    }
}

/**
 * Loading state: the callbacks keep their no-op defaults, and the lower row shows only the
 * spinner.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyPaymentComponentSuccessPreview2() {
    oneAppTheme {
        Column {
            LoyaltyPaymentComponent(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White),
                amountAvailable = stringResource(R.string.loyalty_percentage_error).toCurrency(),
                isLoading = true,
                maxUnrestrictedLoyaltyAmount = null
            )
        }
    }
}

/**
 * Idle state with maxUnrestrictedLoyaltyAmount set, so the notice appears below the subtitle.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyPaymentComponentMaxAmountReachedPreview() {
    oneAppTheme {
        Column {
            LoyaltyPaymentComponent(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White),
                amountAvailable = stringResource(R.string.loyalty_percentage_error).toCurrency(),
                maxUnrestrictedLoyaltyAmount = 10.0,
                isLoading = false
            )
        }
    }
}

/**
 * cardType is left null here, so getCardTypeIcon returns ic_card. isLoading is true, so the lower
 * row shows the spinner.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyPaymentComponentSuccessPassCardTypePreview2() {
    oneAppTheme {
        Column {
            LoyaltyPaymentComponent(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White),
                amountAvailable = stringResource(R.string.loyalty_percentage_error).toCurrency(),
                isLoading = true,
                maxUnrestrictedLoyaltyAmount = null
            )
        }
    }
}
