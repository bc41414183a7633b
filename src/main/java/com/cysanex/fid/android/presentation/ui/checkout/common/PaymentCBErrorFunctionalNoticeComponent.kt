/*
 * Shows a card-style error notice for a card payment failure, or nothing when the error code is
 * not recognised. The public composable first turns the code into a string resource id through the
 * private extension, and returns before drawing anything when that lookup gives null. When it gets
 * an id, it lays out an info icon beside a fixed title and the mapped message. The preview renders
 * the notice with a code that maps to the payment-refused message.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4

@Composable
fun PaymentCBErrorFunctionalNoticeComponent(errorCode: String) {
    // Unknown error codes show no notice
    val errorMessageId = errorCode.toErrorMessageId() ?: return

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = DsColor.redExtraLight)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 1 and 9 split the row width left after the fixed 8dp spacer, so the icon
            // gets one tenth and the text column nine tenths.
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier
                    .weight(1f),
                tint = DsColor.negative
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                modifier = Modifier
                    .weight(9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.cb_error_title),
                    style = title_h4
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(text = stringResource(errorMessageId), style = bodyM)
            }
        }
    }
}

@DevicePreviews
@Composable
private fun PaymentCBErrorFunctionalNoticeComponentPreview() {
    OneAppThemeM3 {
        PaymentCBErrorFunctionalNoticeComponent(errorCode = "01100")
    }
}

/**
 * The branch order decides overlapping codes, because the when picks the first match. For example,
 * "03022" also starts with "03" but gets the general message, and "01101" starts with "01" but
 * gets the expired message. "01208" gets the 3D message and "01109" gets the technical message,
 * both before the "01" prefix fallback. A code such as "05000" matches nothing and yields null.
 */
private fun String.toErrorMessageId(): Int? {
    val generalErrorCodes = arrayOf("02319", "03022", "01119", "01111", "01130")
    val expiredErrorCodes = arrayOf("01101", "01201")
    val limitReachedErrorCode = "01116"
    // Kotlin's infix or evaluates both operands, so all three checks run, which is harmless since
    // they have no side effects.
    val is3DAuthenticationError =
        arrayOf("01208", "01202").contains(this)
            .or(startsWith("03"))
            .or(startsWith("04"))

    val technicalGeneralErrorCodes = arrayOf("02301", "02305", "01902", "01109")
    val paymentRefusedErrorCode = "01100"
    val startsWith01 = startsWith("01")

    return when {
        generalErrorCodes.contains(this) -> R.string.cb_general_error
        expiredErrorCodes.contains(this) -> R.string.cb_expired_error
        this == limitReachedErrorCode -> R.string.cb_limit_reached_error
        is3DAuthenticationError -> R.string.cb_3d_authentication_failed_error
        technicalGeneralErrorCodes.contains(this) -> R.string.cb_technical_general_error
        // "01100" already starts with "01", so the explicit comparison only documents the code;
        // every other unmatched "01" code also lands here.
        paymentRefusedErrorCode == this || startsWith01 -> R.string.cb_payment_refused_error
        else -> null
    }
}
