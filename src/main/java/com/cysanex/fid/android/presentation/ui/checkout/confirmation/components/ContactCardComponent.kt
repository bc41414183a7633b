/*
 * Shows a full-width card holding a header row (a 24dp icon beside a bold title and a grey
 * description) and, below it, a phone number. The phone number is read from a string resource, so
 * callers supply only the click callback. That one callback is wired twice, to the clickable
 * padded column and to PhoneNumberComponent, so both report to the same caller handler.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * The modifier parameter reaches only the outer Card; every inner layout starts from a fresh
 * Modifier, so caller sizing or padding changes the card's edge, not the 16dp inner inset.
 */
@Composable
fun ContactCardComponent(
    modifier: Modifier = Modifier,
    onPhoneNumberClicked: () -> Unit,
) {
    // The container colour comes from the design-system palette instead of the Material card
    // default.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = DsColor.loyaltyBackground
        )
    ) {
        // Padding is applied before clickable, so the tappable area is the region inside the 16dp
        // inset; a tap on the card's outer 16dp band does not invoke onPhoneNumberClicked.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clickable {
                    onPhoneNumberClicked()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top vertical alignment keeps the icon level with the title's first line even when
            // the description wraps onto several lines.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painterResource(id = R.drawable.ic_customer_service),
                    stringResource(R.string.checkout_customer_service_logo),
                    modifier = Modifier.size(24.dp)
                )
                // A 4dp gap separates the icon from the text column.
                Spacer(modifier = Modifier.width(4.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.checkout_cpass_payment_error_still_not_working),
                        color = DsColor.mainPrimary,
                        style = bodyMBold,
                    )
                    // TextAlign.Start keeps every wrapped line of the description left-aligned
                    // within its own width.
                    Text(
                        text = stringResource(id = R.string.checkout_cpass_payment_error_still_not_working_description),
                        color = DsColor.grey7,
                        style = bodyM,
                        textAlign = TextAlign.Start
                    )
                }
            }
            // An 8dp gap separates the header row from the phone number.
            Spacer(Modifier.height(8.dp))
            // The same callback passed to the clickable column is handed on here, so the caller
            // receives one kind of event whichever path the tap takes.
            PhoneNumberComponent(
                phoneNumber = stringResource(R.string.checkout_payment_contact_bank_phone_number),
                onPhoneNumberClick = onPhoneNumberClicked,
            )
        }
    }
}

/**
 * Preview renders the card inside the app theme with a no-op callback.
 */
@DevicePreviews
@Composable
private fun ContactCardComponentPreview() {
    OneAppThemeM3 {
        ContactCardComponent(
            onPhoneNumberClicked = {}
        )
    }
}
