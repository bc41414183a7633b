/*
 * Shows the loyalty balance card on the history screen by switching on a
 * LoyaltyHistoryBalanceState in the one public composable. Error and Success both go to the same
 * private block. Error passes a null balance, so the block shows its error row instead of an
 * amount. Loading draws a fixed-height shimmer placeholder, and CardFidBlocked draws a
 * blocked-card notice that needs no card data. The block works out a negative flag from the
 * balance once and uses it twice: to replace the amount text and to add a warning panel under the
 * card. Nothing is remembered between recompositions, since every layout reads only its
 * parameters.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryBalanceState
import com.cysanex.fid.android.shared_core.extension.formatToPrice

/**
 * Composable function representing the "My Cagnotte" block in the loyalty history.
 * @param modifier The modifier to be applied.
 * @param cardNumber The card number associated with the loyalty card.
 * @param balance The balance available in the loyalty card.
 * @param isPass Whether the card is a pass (true) or a regular card (false).
 */
@Composable
private fun LoyaltyHistoryMyCagnotteBlock(
    modifier: Modifier = Modifier,
    cardNumber: String,
    balance: Double?,
    isPass: Boolean
) {

    // True only for a non-null balance below zero: -50.0 gives true, while 0.0 and null give
    // false, so a zero balance is shown as an amount and the error layout never gets the warning
    // panel.
    val isNegative = balance?.let { it < 0 } == true
    // The outer column stacks the grey card and, for negative balances, the warning panel, with
    // 16dp between them; without the panel only the card is laid out.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Modifier order matters here: clip comes before background so the grey fill takes the 8dp
        // rounded corners, and padding comes last so it insets the content inside that fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(DsColor.grey80)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The text column and the card image sit side by side and are centred as a group
            // rather than pushed to the edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.loyalty_balance_title),
                        style = bodyMBold
                    )
                    // A null balance is what the Error state passes in, so this branch is the
                    // error layout; in the else branch balance is smart-cast to a non-null Double.
                    if (balance == null) {
                        // The row is limited to 70% of the width and the message gets weight 1f,
                        // so a long error text wraps beside the 16dp icon instead of overflowing.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(0.7f)
                                .padding(
                                    vertical = 8.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ds_error_white),
                                modifier = Modifier.size(16.dp),
                                tint = DsColor.loyaltyErrorRed,
                                contentDescription = null
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                stringResource(R.string.loyalty_balance_title_error),
                                modifier = Modifier.weight(1f),
                                color = DsColor.loyaltyErrorRed,
                                style = body_m

                            )
                        }
                    } else {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // For a negative balance the number itself is not shown: the text is
                            // just "- " followed by the euro sign, and the warning panel below
                            // explains it; any other balance goes through formatToPrice.
                            val amount = if(isNegative) "- " else balance.formatToPrice()
                            Text(
                                text = amount,
                                color = DsColor.mainPrimary,
                                fontSize = Dimension.fontSizeXXXL,
                                fontFamily = ubuntuFonts,
                                fontWeight = FontWeight.Bold
                            )
                            // The currency sign is a separate Text with its own smaller style next
                            // to the large bold amount, and it appears for every non-null balance,
                            // negative included.
                            Text(
                                text = "€",
                                color = DsColor.mainPrimary,
                                style = typography.body1
                            )
                        }
                    }
                }
                // The card art depends only on isPass, so it is also shown in the error layout.
                Image(
                    painter = painterResource(
                        id = if (isPass) {
                            R.drawable.ds_ic_card_pass_rotated
                        } else {
                            R.drawable.ds_ic_card_club_rotated
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Text(
                buildAnnotatedString {
                    // Label and number are built as one annotated string, so only the number span
                    // is bold while both share the grey10 colour and body_s style.
                    append(stringResource(R.string.loyalty_history_card_number))
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // Pass numbers are printed exactly as given; only non-pass cards are
                        // rewritten below.
                        if (isPass) {
                            append(cardNumber)
                        } else {
                            // A fixed prefix literal replaces the dropped characters, so the
                            // previews' "1234567890" prints as "913572 7890"; cardNumber must be
                            // at least six characters long, as substring(6) throws on shorter
                            // input.
                            val last9Digits = cardNumber.substring(6) // Skip first 6 digits
                            append("913572 $last9Digits")
                        }
                    }
                },
                color = DsColor.grey10,
                style = body_s
            )
        }
        // The warning panel is the outer column's second child, drawn only while the balance is
        // below zero.
        if (isNegative) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(DsColor.orangeExtraLight)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_warning),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )
                // Weight 1f lets the title and description take the width left after the 24dp icon
                // and the 8dp gap, so long text wraps beside the icon.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.loyalty_history_negative_amount_title),
                        style = title_h4
                    )
                    Text(
                        text = stringResource(R.string.loyalty_history_negative_amount_description),
                        style = bodyM,
                        lineHeight = 24.sp,
                    )
                }
            }
        }
    }
}

/**
 * Composable function representing the "card blocked" block in the loyalty history.
 * @param modifier The modifier to be applied.
 */
@Composable
private fun LoyaltyHistoryMyCagnotteCardBlocked(
    modifier: Modifier = Modifier
) {
    // White is painted before the clip, so it fills the full unrounded rectangle and shows at the
    // corners around the grey rounded area; moving it after clip would change the corner colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white)
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.grey80)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No balance, card number or pass flag is shown here; one combined image stands for
            // both card kinds, and it is the only image in this file with a content description.
            Text(
                text = stringResource(R.string.loyalty_balance_your_card_is_blocked),
                style = bodyMBold
            )
            Image(
                painter = painterResource(id = R.drawable.ds_ic_card_club_and_pass_blocked),
                contentDescription = stringResource(R.string.accessibility_loyalty_card_blocked),
                modifier = Modifier.size(64.dp)
            )
        }
    }
}

/**
 * Composable function representing my cagnotte component in the loyalty history.
 * Displays different UI based on the state of [LoyaltyHistoryBalanceState].
 * @param modifier modifier
 * @param loyaltyHistoryBalanceState [LoyaltyHistoryBalanceState]
 */
@Composable
fun LoyaltyHistoryMyCagnotteComponent(
    modifier: Modifier = Modifier,
    loyaltyHistoryBalanceState: LoyaltyHistoryBalanceState
) {
    // Error and Success share the same block: Error always passes null for balance to select the
    // error row, while Success forwards its own balance.
    when (loyaltyHistoryBalanceState) {
        is LoyaltyHistoryBalanceState.Error -> {
            LoyaltyHistoryMyCagnotteBlock(
                modifier = modifier,
                cardNumber = loyaltyHistoryBalanceState.cardNumber,
                balance = null,
                isPass = loyaltyHistoryBalanceState.isPass
            )
        }

        // Loading is matched by equality rather than by a type check, so it is a single value
        // carrying no data.
        LoyaltyHistoryBalanceState.Loading -> {
            LoyaltyHistoryMyCagnotteLoading(modifier = modifier)
        }

        is LoyaltyHistoryBalanceState.Success -> {
            LoyaltyHistoryMyCagnotteBlock(
                modifier = modifier,
                cardNumber = loyaltyHistoryBalanceState.cardNumber,
                balance = loyaltyHistoryBalanceState.balance,
                isPass = loyaltyHistoryBalanceState.isPass
            )
        }

        is LoyaltyHistoryBalanceState.CardFidBlocked -> {
            // Nothing from this state is passed on, since the blocked layout takes only the
            // modifier.
            LoyaltyHistoryMyCagnotteCardBlocked(modifier = modifier)
        }
    }
}

/**
 * Composable function representing loading state in the loyalty history my cagnotte component.
 * @param modifier The modifier to be applied.
 */
@Composable
private fun LoyaltyHistoryMyCagnotteLoading(modifier: Modifier = Modifier) {
    // The fixed 125dp height reserves space while data loads. As in the blocked layout, the white
    // is drawn before the clip and stays square, while the shimmer comes after the clip and keeps
    // the rounded shape, using grey80 as base and grey40 as highlight.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(125.dp)
            .background(DsColor.white)
            .clip(RoundedCornerShape(8.dp))
            .dsShimmer(
                enabled = true,
                color = DsColor.grey80,
                highlight = DsColor.grey40
            )
    )
}

// region Previews

@Preview
@Composable
private fun LoyaltyHistoryMyCagnotteBlockPreview() {
    OneAppThemeM3 {
        // Club-card preview: isPass false sends "1234567890" through the prefix branch, and 50.0
        // is positive, so no warning panel appears.
        LoyaltyHistoryMyCagnotteBlock(
            modifier = Modifier
                .padding(all = 16.dp),
            cardNumber = "1234567890",
            balance = 50.0,
            isPass = false
        )
    }
}

@Preview
@Composable
private fun LoyaltyHistoryMyCagnotteBlockNegativeAmountPreview() {
    OneAppThemeM3 {
        // Same data with -50.0, so isNegative is true: the amount reads "- €" and the orange
        // warning panel shows under the card.
        LoyaltyHistoryMyCagnotteBlock(
            modifier = Modifier
                .padding(all = 16.dp),
            cardNumber = "1234567890",
            balance = -50.0,
            isPass = false
        )
    }
}

@Preview
@Composable
private fun LoyaltyHistoryMyCagnotteBlockPassPreview() {
    OneAppThemeM3 {
        // Pass variant: the card number prints unchanged and the pass image is used.
        LoyaltyHistoryMyCagnotteBlock(
            modifier = Modifier
                .padding(all = 16.dp),
            cardNumber = "1234567890",
            balance = 50.0,
            isPass = true
        )
    }
}

@Preview
@Composable
private fun LoyaltyHistoryMyCagnotteLoadingPreview() {
    OneAppThemeM3 {
        // The padding comes before the fixed height in the chain, so the 16dp lies outside the
        // 125dp shimmer box.
        LoyaltyHistoryMyCagnotteLoading(
            modifier = Modifier
                .padding(16.dp)
        )
    }
}

@Preview
@Composable
private fun LoyaltyHistoryMyCagnotteCardBlockedPreview() {
    OneAppThemeM3 {
        // Shows the blocked layout, which needs only a modifier.
        LoyaltyHistoryMyCagnotteCardBlocked(
            modifier = Modifier.padding(16.dp)
        )
    }
}

// endregion
