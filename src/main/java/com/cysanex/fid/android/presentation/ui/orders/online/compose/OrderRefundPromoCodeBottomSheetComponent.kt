/*
 * Shows a modal bottom sheet with a refund promo code, the order amount, a button that copies the
 * code and the offer terms. The public composable logs a screen view through the optional view
 * model and then hosts the private content inside a ModalBottomSheet. It reads the clipboard and a
 * coroutine scope once and passes them down, so the content never touches the view model. The
 * content lays out its texts in a centred column and writes the code to the clipboard
 * asynchronously on each button press. A preview renders the content alone with both amounts null.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import android.content.ClipData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h2
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.m3.title_h5
import com.cysanex.fid.android.domain.models.refund.Amount
import com.cysanex.fid.android.domain.models.refund.formatAsEuros
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet component to show the refund promo code.
 */
@Composable
fun OrderRefundPromoCodeBottomSheetComponent(
    viewModel: OrderOnlineDetailViewModel? = hiltViewModel(),
    sheetState: SheetState,
    promoCode: String,
    orderAmount: Amount?,
    promoMinimum: Amount?,
    serviceName: String,
    status: String,
    onClose: () -> Unit,
) {
    // Keyed on promoCode, so the screen view is sent on first composition and again only when the
    // code changes, not on every recomposition. A change in serviceName or status alone sends
    // nothing, and a null viewModel skips the call.
    LaunchedEffect(promoCode) {
        viewModel?.sendScreenViewRefundRequestPromoCode(promoCode, serviceName, status)
    }

    // Read here because the onClick lambda below is not composable and cannot read LocalClipboard
    // itself.
    val clipboard = LocalClipboard.current
    // setClipEntry suspends, so clicks launch it in this scope, which is cancelled when this
    // composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // A swipe or scrim tap only calls onClose, so the caller decides when to stop showing the
    // sheet.
    ModalBottomSheet(
        onDismissRequest = onClose,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = DsColor.white
    ) {
        OrderRefundPromoCodeContent(
            promoCode = promoCode,
            orderAmount = orderAmount,
            promoMinimum = promoMinimum,
            clipboard = clipboard,
            coroutineScope = coroutineScope
        )
    }
}

/**
 * Takes the clipboard and scope as parameters rather than reading them, so the preview can supply
 * its own.
 */
@Composable
private fun OrderRefundPromoCodeContent(
    promoCode: String,
    orderAmount: Amount?,
    promoMinimum: Amount?,
    clipboard: Clipboard,
    coroutineScope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = stringResource(R.string.order_refund_request_promo_code_title),
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            textAlign = TextAlign.Center,
            style = title_h3,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // With a null orderAmount this shows an empty string, and the red Text still keeps its
        // place in the column.
        Text(
            text = orderAmount?.formatAsEuros().orEmpty(),
            color = DsColor.loyaltyErrorRed,
            style = title_h2,
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.order_refund_request_promo_code_description),
            style = title_h4.copy(fontWeight = FontWeight.Normal),
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Promo code
        Text(
            text = promoCode,
            style = title_h4,
        )

        Spacer(modifier = Modifier.height(16.dp))

        OutlinedButton(
            onClick = {
                val clipData = ClipData.newPlainText(promoCode, promoCode)
                coroutineScope.launch {
                    // The clip was built with promoCode as both label and text. Each click
                    // launches a separate write.
                    clipboard.setClipEntry(clipData.toClipEntry())
                }
            },
            modifier = Modifier.width(200.dp),
            enabled = true,
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, DsColor.primary)
        ) {
            Text(
                text = stringResource(R.string.general_copy),
                textAlign = TextAlign.Justify,
                color = DsColor.primary,
                style = title_h5
            )
        }
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = buildAnnotatedString {
                // The footer joins five resource parts. Explicit spaces follow parts 1, 2 and 3,
                // but no separator is added between part 4 and part 5.
                append(stringResource(R.string.order_refund_request_promo_code_footer_offer_terms_part1))
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The formatted minimum is passed as the format argument. When promoMinimum is
                    // null this becomes an empty string, and the bold span still holds the rest of
                    // part 2.
                    append(stringResource(R.string.order_refund_request_promo_code_footer_offer_terms_part2,
                        promoMinimum?.formatAsEuros().orEmpty()))
                    append(" ")
                }
                append(stringResource(R.string.order_refund_request_promo_code_footer_offer_terms_part3))
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // promoCode is the format argument, so the code itself is shown in bold inside
                    // the sentence.
                    append(stringResource(R.string.order_refund_request_promo_code_footer_offer_terms_part4, promoCode))
                }
                append(stringResource(R.string.order_refund_request_promo_code_footer_offer_terms_part5))
                // Two newlines start a separate paragraph for the non-cumulative notice.
                append("\n\n")
                // This sets the weight to normal for the notice, whatever weight body_m carries.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(stringResource(R.string.order_refund_request_promo_code_footer_non_cumulative))
                }
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = body_m
        )
    }
}

/**
 * Both amounts are null here, so the red amount line and the minimum in the footer show as empty.
 */
@Preview(showBackground = true)
@Composable
private fun OrderRefundPromoCodeContentPreview() {
    // The theme wrapper supplies the M3 styles that the content's text styles and colours are used
    // within.
    OneAppThemeM3 {
        OrderRefundPromoCodeContent(
            promoCode = "PROMO10",
            orderAmount = null,
            promoMinimum = null,
            clipboard = LocalClipboard.current,
            coroutineScope = rememberCoroutineScope()
        )
    }
}
