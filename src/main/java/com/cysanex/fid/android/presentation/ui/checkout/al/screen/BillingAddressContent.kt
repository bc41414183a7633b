/*
 * Composable callable that shows the held address's multi-line text in a single Text element; the
 * address is fixed at construction and rendered each time the instance is invoked inside a
 * composition.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.account.Address
import com.solraren.android.compose.norlavo.masking.a

internal class BillingAddressContent(
    private val address: Address,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = address.multiLineAddress,
            // Masked in session replays
            modifier = Modifier.a(true),
            style = MaterialTheme.typography.d(),
        )
    }
}
