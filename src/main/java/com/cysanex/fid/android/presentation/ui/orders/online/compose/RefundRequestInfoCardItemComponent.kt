/*
 * Draws a bordered refund request card with a header row (creation date on the left, status tag on
 * the right) and a description below it. The public composable picks one of three descriptions: an
 * Unknown status gets a generic info string; a list with any promo-code refund gets bold refund
 * and promo amounts, extra details and a button; any other list shows only the first refund's
 * amount. The private tag composable takes its label text and colors from the status object. The
 * preview feeds random amounts and a status from a preview provider.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.TertiaryButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.domain.models.RefundDomain
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.domain.models.refund.Amount
import com.cysanex.fid.android.domain.models.refund.toDoubleInEuros

import androidx.compose.ui.res.stringResource

@Preview(name = "Refund Info Card Code Promo", showBackground = true)
@Composable
private fun RefundRequestInfoCardItemCodePromoComponentCodePromoPreview(
    @PreviewParameter(
        RefundRequestStatusDomainPreviewProvider::class
    ) domain: RefundRequestStatusDomain
) {
    OneAppThemeM3 {
        // Random values are drawn inside the composition, so each recomposition of the preview can
        // show different amounts.
        val totalAmount = (100..3500).random()
        val totalRefund = Amount(totalAmount, 2, "EUR")
        val amount = (100..1000).random()
        val promo = Amount(amount, 2, "EUR")
        val listOfRefund = buildList<RefundDomain> {
            add(RefundDomain("Remboursement", totalRefund, null))
            add(RefundDomain("Code Promo", promo, null, "REMBTR240005"))
        }
        RefundRequestInfoCardItemComponent(
            Modifier.fillMaxWidth(),
            domain,
            listOfRefund,
            "2025-06-02"
        ) { }
    }
}

@Composable
fun RefundRequestInfoCardItemComponent(
    modifier: Modifier = Modifier,
    status: RefundRequestStatusDomain,
    refunds: List<RefundDomain>,
    creationDate: String,
    onShowCodePromoClicked: (RefundDomain?) -> Unit
) {
    // Clipping comes before the border so the background and content follow the same 8dp corners,
    // and padding comes after the border so the 16dp gap sits inside the outline.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .border(
                width = 1.dp, color = DsColor.borderMainPrimary, shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        // Header with date and status tag
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = creationDate, color = DsColor.grey7, style = caption
            )
            // The weighted spacer takes all the free width, which pushes the status tag to the far
            // end of the row whatever the date's length.
            Spacer(modifier = Modifier.weight(1f))
            // Status tag
            RefundRequestStatusTagComponent(status)
        }
        // Text Refund Description
        Spacer(modifier = Modifier.height(16.dp))
        // This compares by equality with a newly built Unknown instance, so the branch depends on
        // how that type defines equals; when it matches, no amounts are shown at all.
        if (status == RefundRequestStatusDomain.Unknown()) {
            Text(
                text = stringResource(
                    R.string.order_refund_request_unknown_info,
                    stringResource(status.description)
                ),
                style = body_m.copy(fontWeight = FontWeight.Bold)
            )
        } else {
            // A single promo entry anywhere in the list is enough to choose the promo layout, even
            // if the list has no ordinary refund.
            val isDisplayCodePromo = refunds.any { it.isCodePromo }
            if (isDisplayCodePromo) {
                val promoCode = buildAnnotatedString {
                    // Only the first sentence with the two amounts is bold; the details text
                    // appended below stays in the normal weight.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        val text = stringResource(status.description)
                        // The ordinary amount is the first non-promo entry and the promo amount is
                        // the first promo entry, each 0.0 if absent; for example, if they convert
                        // to 12.5 and 5.0, both numbers are formatted into the bold string
                        // together with the status description.
                        val refundAmount =
                            refunds.firstOrNull { !it.isCodePromo }?.amount?.toDoubleInEuros() ?: 0.0
                        val codePromoAmount =
                            refunds.firstOrNull { it.isCodePromo }?.amount?.toDoubleInEuros() ?: 0.0
                        append(
                            stringResource(
                                R.string.order_refund_request_info_with_promo_bold,
                                text,
                                refundAmount,
                                codePromoAmount
                            )
                        )
                    }
                    // The space keeps the bold sentence and the plain details from running
                    // together.
                    append(" ")
                    append(stringResource(R.string.order_refund_request_info_with_promo_details))
                }
                Text(
                    text = promoCode, style = body_m
                )

                Spacer(modifier = Modifier.height(8.dp))
                // On click the list is searched again for the first promo entry, and that entry is
                // handed to the caller, whose parameter type also allows null.
                TertiaryButton(
                    onClick = {
                        onShowCodePromoClicked(refunds.firstOrNull { it.isCodePromo })
                    },
                    text = stringResource(R.string.order_refund_request_info_with_promo_button),
                )
            } else {
                val text = stringResource(status.description)
                // Here the first entry is taken whatever its type, and an empty list shows 0.0
                // instead of failing.
                val amountToRefund = refunds.firstOrNull()?.amount?.toDoubleInEuros() ?: 0.0
                Text(
                    text = stringResource(
                        R.string.order_refund_request_info,
                        text,
                        amountToRefund
                    ), style = body_m.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

@Composable
private fun RefundRequestStatusTagComponent(domain: RefundRequestStatusDomain) {
    // The label is capped at two lines so a long status name cannot make the header row grow
    // without limit; clip and background give the tag its rounded, colored pill.
    Text(
        text = stringResource(domain.label),
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(domain.backgroundColor)
            .padding(8.dp),
        color = domain.labelColor,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = body_s.copy(fontWeight = FontWeight.Bold)
    )
}
