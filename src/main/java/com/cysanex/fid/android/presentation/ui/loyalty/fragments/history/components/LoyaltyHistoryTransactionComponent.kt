/*
 * Draws one loyalty history transaction as a white rounded card, or nothing when neither benefit
 * string parses as a number. The two parsed amounts and a case-insensitive check of the locality
 * for "Challenge fidelite" decide the icon, which amount lines appear and whether a tappable
 * details row is added. A 16 dp spacer follows every card that is drawn.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.loyalty.presentation.models.BenefitsModel
import com.cysanex.fid.android.loyalty.presentation.models.TransactionHistoryModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.util.DateUtil

/**
 * onShowDetails can only fire from the details row, which appears only for non-challenge
 * transactions with an acquired amount and a non-blank operation line id.
 */
@Composable
fun LoyaltyHistoryTransactionComponent(
    modifier: Modifier = Modifier,
    transaction: TransactionHistoryModel,
    onShowDetails: () -> Unit
) {
    val savedBenefit = transaction.benefits?.acquiredBenefits?.toDoubleOrNull()
    val usedBenefit  = transaction.benefits?.usedBenefits?.toDoubleOrNull()
    // This is a substring match, so any locality containing the phrase in any letter case counts.
    // The flag swaps the icon and suppresses the details row.
    val isChallengeFid =  transaction.locality.contains("Challenge fidelite", ignoreCase = true)
    // Returning here emits no layout, so a transaction with neither amount takes no space, not
    // even the trailing spacer.
    if (savedBenefit == null && usedBenefit == null) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(DsColor.white)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(16.dp)
        ) {
            Image(
                modifier = Modifier.size(32.dp),
                painter = painterResource(
                    if (isChallengeFid) R.drawable.ds_ic_challenge_fid
                    else R.drawable.ds_ic_loyalty_cart
                ),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column all width left after the icon, the spacers and the
            // amount column, which pushes the amounts to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Capitalize the first letter of each word of the locality
                val formattedText = transaction.locality.lowercase().split(" ").joinToString(" ") { word ->
                    word.replaceFirstChar { it.uppercaseChar() }
                }
                // For example "PARIS  NORD" becomes "Paris  Nord". Splitting on single spaces
                // keeps empty pieces, so repeated spaces survive the join.
                Text(
                    text = formattedText,
                    lineHeight = 24.sp,
                    style = bodyM,
                )
                // DateUtil parses the raw date string and then formats it again before it is shown
                // in grey.
                Text(
                    text = DateUtil.dateToStringFormatSlash(DateUtil.stringToDateFormatWithSlash(transaction.loyaltyTransactionDate)),
                    color = DsColor.grey10,
                    style = body_s,
                )
            }

            Spacer(modifier = Modifier.width(16.dp))
            // The column is aligned to the bottom of the row, so a single amount sits level with
            // the bottom line of the text column.
            Column(
                modifier = Modifier.align(Alignment.Bottom),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The used amount comes first, bold and in the default text color.
                usedBenefit?.let { it ->
                    Text(
                        it.formatAsEuros(),
                        style = body_m.copy(fontWeight = FontWeight.Bold),
                    )
                }
                savedBenefit?.let {
                    Text(
                        buildAnnotatedString {
                            // Only the euro figure is bold. The space and the localized label
                            // after it keep normal weight, and the whole line is tinted
                            // loyaltyBlue.
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(it.formatAsEuros())
                            }
                            append(" ")
                            append(stringResource(id = R.string.loyalty_history_transaction_acquired))
                        },
                        color = DsColor.loyaltyBlue,
                        style = body_m,
                    )
                }
            }
        }
        // All three conditions must hold; otherwise the card ends after the amount row.
        if (savedBenefit != null && !isChallengeFid && transaction.operationLineId.isNotBlank()) {
            HorizontalDivider(color = DsColor.grey60)
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable {
                        // clickable comes before padding in the chain, so the tappable area
                        // includes the 10 dp vertical padding.
                        onShowDetails()
                    }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.loyalty_history_show_details),
                    color = DsColor.primary,
                    style = body_m.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ds_ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                    tint = DsColor.primary
                )
            }
        }
    }
    // The spacer sits outside the card's Column, in the caller's layout, so it separates this card
    // from the next one in a vertical list.
    Spacer(modifier = Modifier.height(16.dp))
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryTransactionComponentPreview() {
    OneAppThemeM3 {
        // The empty trailing lambda fills onShowDetails. With both amounts set, a locality that
        // does not match the challenge phrase and a non-blank operation line id, the preview shows
        // both amount lines and the details row.
        LoyaltyHistoryTransactionComponent(
            transaction = TransactionHistoryModel(
                loyaltyTransactionDate = "2025-04-15",
                locality = "YZBL71",
                operationLineId = "OP12345",
                benefits = BenefitsModel(
                    usedBenefits = "5.00",
                    acquiredBenefits = "10.20",
                ),
            )
        ) {

        }
    }
}
