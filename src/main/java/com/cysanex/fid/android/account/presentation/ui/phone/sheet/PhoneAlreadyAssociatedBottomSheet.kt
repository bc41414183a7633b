/*
 * Shows a title with a close icon, a message naming the phone number, and two buttons. The filled
 * button calls onContinue. The outlined button and the close icon both call onDismiss, so the
 * caller cannot tell them apart.
 */
package com.cysanex.fid.android.account.presentation.ui.phone.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppResources
import com.cysanex.fid.android.shared.util.formatPhoneDisplay

/**
 * Tells that [phone] already belongs to another account: [onContinue] keeps it anyway (the update
 * is sent again, forced), [onDismiss] closes the sheet to type another number.
 */
@Composable
fun PhoneAlreadyAssociatedBottomSheet(
    phone: String,
    phoneCode: String,
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
) {
    // The number is formatted together with its calling code for display. When formatting yields
    // an empty string, the raw number is shown instead.
    val shownPhone = formatPhoneDisplay(phone, phoneCode).ifEmpty { phone }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(AppResources.string.account_phone_already_associated_title),
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = onDismiss) {
                Icon(painter = painterResource(AppResources.drawable.ds_ic_close), contentDescription = null)
            }
        }
        // The shown number fills the description string's format argument.
        Text(
            text = stringResource(AppResources.string.account_phone_already_associated_description, shownPhone),
            modifier = Modifier.padding(vertical = 16.dp)
        )
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(AppResources.string.account_phone_already_associated_continue))
        }
        // The top padding separates this button from the filled one above it. Both buttons span
        // the full width.
        OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(text = stringResource(AppResources.string.account_phone_already_associated_other_number))
        }
    }
}
