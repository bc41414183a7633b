/*
 * Shows a billing address as a single Text, using the address's multi-line form in the theme's
 * bodyMedium style.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.account.Address

@Composable
internal fun BillingAddressSectionContent(
    address: Address
) {
    Text(
        text = address.multiLineAddress,
        style = MaterialTheme.typography.bodyMedium
    )
}
