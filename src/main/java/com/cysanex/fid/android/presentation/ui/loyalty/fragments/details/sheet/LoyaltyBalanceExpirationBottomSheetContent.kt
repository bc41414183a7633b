/*
 * Shows the body of a bottom sheet about a loyalty balance that is about to expire. It has a
 * centred title with the expiring amount, a paragraph built from several parts, and two full-width
 * buttons. Every shown value comes in as a ready-made string and is passed as a format argument to
 * string resources, so this composable does no formatting and holds no state. The two click
 * lambdas go straight to the buttons, so the caller decides what each choice does, including
 * whether the sheet closes.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4

@Composable
fun LoyaltyBalanceExpirationBottomSheetContent(
    modifier: Modifier = Modifier,
    expiryBalance: String,
    expirationDate: String,
    cumulativeBalanceDate: String,
    onTakeAdvantageClick: () -> Unit,
    onLaterClick: () -> Unit,
) {
    // The caller's modifier is applied only to this outer column, with 16dp horizontal padding
    // added after it. The children build their own modifiers, so they feel the caller's sizing
    // only through the column's bounds.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(
                id = R.string.loyalty_learn_more_bottom_sheet_title, expiryBalance
            ),
            textAlign = TextAlign.Center,
            color = DsColor.mainPrimary,
            style = title_h4
        )

        // One AnnotatedString holds all four parts, so they share a single Text with its centring,
        // 24sp line height, colour and style. Only the span weights differ between the parts.
        Text(
            modifier = Modifier.padding(vertical = 8.dp),
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    append(stringResource(R.string.loyalty_learn_more_bottom_sheet_text, cumulativeBalanceDate))
                }
                // A space, not a newline, keeps the bold expiration-date part on the same line as
                // the first sentence. The two parts that follow each start on a new line.
                append(" ")
                // This span is the only bold one, so the expiration date stands out from the
                // normal-weight text around it.
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(
                        stringResource(
                            R.string.loyalty_learn_more_bottom_sheet_text_expiration_date,
                            expirationDate
                        )
                    )
                }
                append('\n')
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    // cumulativeBalanceDate is passed to three different resources. A resource
                    // without a placeholder simply ignores the extra format argument.
                    append(stringResource(R.string.loyalty_learn_more_bottom_sheet_text_first_part, cumulativeBalanceDate))
                }
                append('\n')
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    append(stringResource(R.string.loyalty_learn_more_bottom_sheet_text_second_part, cumulativeBalanceDate))
                }
            },
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = bodyM,
            color = DsColor.grey7
        )

        // fillMaxWidth comes before the top padding, so the padding adds space above the button
        // without making it narrower. The button then spans the column's width inside its 16dp
        // side padding.
        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            type = ButtonType.Primary,
            text = stringResource(id = R.string.loyalty_learn_more_bottom_sheet_positive_button),
            onClick = { onTakeAdvantageClick() }
        )

        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            type = ButtonType.Secondary,
            text = stringResource(id = R.string.loyalty_learn_more_bottom_sheet_negative_button),
            onClick = { onLaterClick() }
        )

        // Neither button pads its bottom, so this spacer keeps 16dp below the secondary button.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Used only as a design-time preview, with sample values and empty callbacks. The function is
 * private, so app code cannot call it.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyBalanceExpirationBottomSheetContentPreview() {
    OneAppThemeM3 {
        LoyaltyBalanceExpirationBottomSheetContent(
            expiryBalance = "544.56 €",
            expirationDate = "10/03/2024",
            cumulativeBalanceDate = "2023",
            onTakeAdvantageClick = {},
            onLaterClick = {}
        )
    }
}
