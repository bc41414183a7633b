/*
 * Renders the "cagnotte" (balance) card on the loyalty details screen by choosing one of three
 * layouts from a LoyaltyDetailsBalanceState: the balance block, a blocked-card block or a shimmer
 * placeholder. The balance block covers both the loaded and the failed cases, because a null
 * balance switches its amount area to an error message. Callbacks from the caller are passed down
 * unchanged, except in the blocked case, where the reinit callback takes the manage-card slot. The
 * file's @Preview functions feed fixed values into the same composables.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsBalanceState
import com.cysanex.fid.android.shared_core.extension.formatDateDayMonthYear
import com.cysanex.fid.android.shared_core.extension.formatToPrice

@Composable
fun LoyaltyMyCagnotteComponent(
    modifier: Modifier = Modifier,
    loyaltyDetailsBalanceState: LoyaltyDetailsBalanceState,
    isPass: Boolean,
    onShowCagnotteHistory: () -> Unit,
    onExpiryBalanceLearnMoreClick: () -> Unit,
    onManageMyCard: () -> Unit,
    onReinitBlockedCardCode: () -> Unit,
    onSecretCodeForgotten: () -> Unit
) {
    // The when has no else branch, so it must list every subtype of the state. A new state added
    // to LoyaltyDetailsBalanceState must get its own branch here.
    when (loyaltyDetailsBalanceState) {
        is LoyaltyDetailsBalanceState.Success -> {
            // The card image uses the state's own isPass, but the expiry banner's visibility uses
            // this function's isPass parameter. So the two can differ if the caller passes a value
            // that does not match the state.
            LoyaltyMyCagnotteBlock(modifier = modifier,
                balance = loyaltyDetailsBalanceState.balance,
                isPass = loyaltyDetailsBalanceState.isPass,
                expiryBalance = loyaltyDetailsBalanceState.expiryBalance,
                expirationDate = loyaltyDetailsBalanceState.expirationDate,
                isExpiryVisible = isPass,
                onShowCagnotteHistory = onShowCagnotteHistory,
                onExpiryBalanceLearnMoreClick = onExpiryBalanceLearnMoreClick,
                onManageMyCard = onManageMyCard,
                onSecretCodeForgotten = onSecretCodeForgotten)
        }
        is LoyaltyDetailsBalanceState.Error -> {
            // Passing a null balance is what makes the block show the error row instead of an
            // amount. The expiry banner is forced off here, whatever isPass is.
            LoyaltyMyCagnotteBlock(modifier = modifier,
                balance = null,
                isPass = loyaltyDetailsBalanceState.isPass,
                expiryBalance = null,
                expirationDate = null,
                isExpiryVisible = false,
                onShowCagnotteHistory = onShowCagnotteHistory,
                onExpiryBalanceLearnMoreClick = onExpiryBalanceLearnMoreClick,
                onManageMyCard = onManageMyCard,
                onSecretCodeForgotten = onSecretCodeForgotten)
        }
        // The blocked layout has a single button, and it triggers onReinitBlockedCardCode, not
        // onManageMyCard. The history, learn-more and secret-code callbacks are not used in this
        // case.
        LoyaltyDetailsBalanceState.CardFidBlocked -> {
            LoyaltyMyCagnotteCardBlocked(modifier = modifier, onManageMyCard = onReinitBlockedCardCode)
        }
        // Loading shows a fixed-size shimmer box, so the card keeps a similar footprint before
        // data arrives.
        LoyaltyDetailsBalanceState.Loading -> {
            LoyaltyMyCagnotteLoading(modifier = modifier)
        }
    }
}

/**
 * Lays out the title and amount (or the error row), the card image, the optional expiry banner,
 * two action buttons and the forgotten-code link, stacked in that order. Callers signal a failed
 * load with balance == null.
 */
@Composable
internal fun LoyaltyMyCagnotteBlock(
    modifier: Modifier = Modifier,
    balance: Double?,
    isPass: Boolean,
    expiryBalance: Double?,
    expirationDate: String?,
    isExpiryVisible: Boolean,
    onExpiryBalanceLearnMoreClick: () -> Unit,
    onShowCagnotteHistory: () -> Unit,
    onManageMyCard: () -> Unit,
    onSecretCodeForgotten: () -> Unit
) {
    // A null balance counts as not negative. For example, -100.0 gives true, while 0.0 and null
    // both give false.
    val isAmountNegative = balance?.let {
        it < 0
    } ?: false

    // The modifier order matters here. The white background is drawn before clip, so it fills the
    // square corners, and only the grey80 layer after clip is rounded.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white)
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.grey80),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = stringResource(id = R.string.loyalty_balance_title),
                    style = bodyMBold
                )
                // This null check picks the layout. The error row takes 70% of the width, so its
                // message wraps instead of running under the card image.
                if (balance == null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ds_error_white),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = DsColor.loyaltyErrorRed
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // weight(1f) gives the message whatever space is left after the icon and
                        // the spacer, so long translations wrap within the row.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.loyalty_balance_title_error),
                            color = DsColor.loyaltyErrorRed,
                            style = body_m
                        )
                    }
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A negative balance is shown as a dash only
                        val balanceAmountDisplay = if (isAmountNegative) {
                            "- "
                        } else {
                            // Inside this else branch, balance is smart-cast to non-null, so
                            // formatToPrice runs only for amounts of zero or more.
                            balance.let { it.formatToPrice() }
                        }
                        Text(
                            text = balanceAmountDisplay,
                            color = DsColor.mainPrimary,
                            fontSize = Dimension.fontSizeXXXL,
                            fontFamily = ubuntuFonts,
                            fontWeight = FontWeight.Bold
                        )
                        // The euro sign is a separate Text in a smaller style. It follows both a
                        // formatted amount and the dash shown for negative amounts.
                        Text(
                            text = "€",
                            color = DsColor.mainPrimary,
                            style = typography.body1
                        )
                    }
                }
            }
            // The pass image is used when isPass is true; otherwise the club image is used.
            Image(
                painter = painterResource(id = if (isPass) R.drawable.ds_ic_card_pass_rotated else R.drawable.ds_ic_card_club_rotated),
                contentDescription = null,
                modifier = Modifier.size(64.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The banner and its trailing 16dp spacer appear or disappear together. This keeps the gap
        // before the buttons at 16dp either way.
        if (isExpiryVisible) {
            LoyaltyExpiryBalanceBanner(
                balance = expiryBalance,
                expirationDate = expirationDate,
                onLearnMoreClick = onExpiryBalanceLearnMoreClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 8dp gap.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = DsColor.primary
                ),
                contentPadding = PaddingValues(0.dp),
                onClick = { onShowCagnotteHistory() }
            ) {
                Text(text = stringResource(id = R.string.loyalty_balance_title_cta_see_history_cagnotte))
            }
            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = DsColor.primary
                ),
                contentPadding = PaddingValues(0.dp),
                onClick = onManageMyCard
            ) {
                Text(text = stringResource(id = R.string.loyalty_balance_manage_your_card_title_with_dot))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Only the text itself is clickable. Tapping it calls onSecretCodeForgotten, and it is
        // underlined to look like a link.
        Text(
            modifier = Modifier.clickable { onSecretCodeForgotten() },
            text = stringResource(id = R.string.loyalty_balance_secret_code_forgotten),
            color = DsColor.primary,
            textDecoration = TextDecoration.Underline,
            style = body_m
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Previews the normal case: a positive amount with the pass image and the expiry banner. Because
 * expirationDate is null, the date line gets an empty argument.
 */
@Preview
@Composable
private fun LoyaltyMyCagnotteBlockPreview() {
    OneAppThemeM3 {
        LoyaltyMyCagnotteBlock(
            modifier = Modifier,
            balance = 100.0,
            isPass = true,
            expiryBalance = 2.0,
            expirationDate = null,
            isExpiryVisible = true,
            onExpiryBalanceLearnMoreClick = {},
            onShowCagnotteHistory = {},
            onManageMyCard = {},
            onSecretCodeForgotten = {}
        )
    }
}

/**
 * With -100.0, isAmountNegative is true, so this preview shows the dash and the euro sign instead
 * of a formatted amount.
 */
@Preview
@Composable
private fun LoyaltyMyCagnotteBlockNegativeAmountPreview() {
    OneAppThemeM3 {
        LoyaltyMyCagnotteBlock(
            modifier = Modifier,
            balance = -100.0,
            isPass = true,
            expiryBalance = 2.0,
            expirationDate = null,
            isExpiryVisible = true,
            onExpiryBalanceLearnMoreClick = {},
            onShowCagnotteHistory = {},
            onManageMyCard = {},
            onSecretCodeForgotten = {}
        )
    }
}

/**
 * A null balance gives the error row. Because isExpiryVisible is true here, the banner is still
 * shown, which the Error state path never does.
 */
@Preview
@Composable
private fun LoyaltyMyCagnotteAmountErrorPreview() {
    OneAppThemeM3 {
        LoyaltyMyCagnotteBlock(
            modifier = Modifier,
            balance = null,
            isPass = true,
            expiryBalance = 12.0,
            expirationDate = null,
            isExpiryVisible = true,
            onExpiryBalanceLearnMoreClick = {},
            onShowCagnotteHistory = {},
            onManageMyCard = {},
            onSecretCodeForgotten = {}
        )
    }
}

/**
 * Shows the amount about to expire and its date next to a warning icon and a learn-more link. Null
 * values become empty string arguments, so the text resources still resolve.
 */
@Composable
private fun LoyaltyExpiryBalanceBanner(
    balance: Double?,
    expirationDate: String?,
    onLearnMoreClick: () -> Unit
) {
    // Here clip comes before background, so the orange fill itself is rounded. The padding is
    // applied last, which keeps the content inside the colored area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.orangeExtraLight)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_simple_warning),
            contentDescription = null,
            colorFilter = ColorFilter.tint(DsColor.orangeDark)
        )
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The price is formatted first and then inserted into the string resource, so the
            // resource controls the wording around it.
            Text(
                text = stringResource(
                    id = R.string.loyalty_expiry_balance_home_title,
                    balance?.let { it.formatToPrice() } ?: ""
                ),
                color = DsColor.mainPrimary,
                style = body_m

            )
            Spacer(modifier = Modifier.height(4.dp))
            // A non-null date string goes through formatDateDayMonthYear before it is inserted. A
            // null date yields an empty argument.
            Text(
                text = stringResource(
                    id = R.string.loyalty_expiry_date_home_title,
                    expirationDate?.let { it.formatDateDayMonthYear() } ?: ""
                ),
                color = DsColor.mainPrimary,
                style = body_m
            )
        }
        // The link sits outside the weighted Column, so it keeps its natural width and the two
        // text lines take the rest.
        Text(
            modifier = Modifier
                .clickable { onLearnMoreClick() },
            text = stringResource(id = R.string.loyalty_expiry_balance_home_learn_more),
            color = DsColor.primary,
            style = body_m
        )
    }
}

/**
 * A 184dp-high placeholder with a shimmer that moves between grey80 and grey40. Like the block, it
 * paints white before clipping.
 */
@Composable
internal fun LoyaltyMyCagnotteLoading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(184.dp)
            .background(DsColor.white)
            .clip(RoundedCornerShape(8.dp))
            .dsShimmer(
                enabled = true,
                color = DsColor.grey80,
                highlight = DsColor.grey40,
            )
    )
}

@Preview
@Composable
private fun LoyaltyMyCagnotteLoadingPreview() {
    OneAppThemeM3 {
        LoyaltyMyCagnotteLoading()
    }
}

/**
 * Shown when the loyalty card is blocked. It has the same rounded grey frame as the balance block,
 * with a title, a blocked-card image and one full-width button.
 */
@Composable
internal fun LoyaltyMyCagnotteCardBlocked(
    modifier: Modifier = Modifier,
    onManageMyCard: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white)
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.grey80)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.loyalty_balance_your_card_is_blocked),
                style = bodyMBold
            )
            // Unlike the other images in this file, this one has a content description, so
            // accessibility services announce the blocked state.
            Image(
                painter = painterResource(id = R.drawable.ds_ic_card_club_and_pass_blocked),
                contentDescription = stringResource(R.string.accessibility_loyalty_card_blocked),
                modifier = Modifier.size(64.dp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // The button simply forwards to onManageMyCard. From the main component, that is the
        // reinit-blocked-code callback.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            shape = MaterialTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = DsColor.primary
            ),
            contentPadding = PaddingValues(0.dp),
            onClick = onManageMyCard
        ) {
            Text(text = stringResource(id = R.string.loyalty_balance_manage_your_card_title))
        }
    }
}

@Preview
@Composable
private fun LoyaltyMyCagnotteCardBlockedPreview() {
    OneAppThemeM3 {
        // The empty trailing lambda fills the onManageMyCard parameter, so the preview's button
        // does nothing.
        LoyaltyMyCagnotteCardBlocked(Modifier) {

        }
    }
}
