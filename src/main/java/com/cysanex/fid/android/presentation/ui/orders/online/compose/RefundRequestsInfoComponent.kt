/*
 * Renders a titled list of refund requests, one card per request, and passes promo-code taps up to
 * the caller. The caller's modifier applies only to the outer column, which adds 16 dp horizontal
 * and 8 dp vertical padding.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.domain.models.RefundDomain
import com.cysanex.fid.android.domain.models.RefundRequestDomain

@Composable
fun RefundRequestsInfoComponent(
    modifier: Modifier = Modifier,
    refundRequests: List<RefundRequestDomain>,
    onShowCodePromoClicked: (RefundDomain) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
            text = stringResource(id = R.string.order_details_refund_request_info_title),
            style = title_h3,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Cards follow list order; an empty list leaves only the title and its 16 dp spacer.
        refundRequests.forEach {
            // The card reports a nullable refund; a tap with null is dropped here, so
            // onShowCodePromoClicked only ever receives a RefundDomain.
            RefundRequestInfoCardItemComponent(
                modifier = Modifier.fillMaxWidth(),
                status = it.status,
                refunds = it.refunds,
                creationDate = it.creationDate,
                onShowCodePromoClicked = { refund -> refund?.let { onShowCodePromoClicked(it) } }
            )
            // This spacer follows every card, including the last, so the list ends with 8 dp of
            // space.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RefundRequestsInfoComponentPreview() {
    OneAppThemeM3 {
    }
}
