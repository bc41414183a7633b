/*
 * Renders a basket checkout summary: a heading followed by four label/value rows whose values are
 * preformatted strings taken from BasketCheckoutSummaryViewState and shown unchanged, with no
 * arithmetic or formatting here. Each row goes through the private SpacedItemsRow helper, which
 * stretches to full width, pins the label left and the value right, and merges both into one
 * accessibility node. A device preview feeds sample strings through the app theme.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.button_s
import com.cysanex.fid.android.design.theme.m3.mixin_link_standalone_m
import com.cysanex.fid.android.scan.R

@Composable
fun CheckoutSummaryComponent(
    modifier: Modifier = Modifier,
    summaryViewState: BasketCheckoutSummaryViewState
) {
    // The caller's modifier applies only to this column, while each row builds a fresh Modifier,
    // so outer padding is not repeated per row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading adds 8dp below itself, and each following row adds 4dp above and below.
        Text(
            stringResource(id = R.string.scanlib_checkout_basket_screen_scanned_product),
            modifier = Modifier.padding(bottom = 8.dp),
            color = DsColor.grey7,
            style = button_s
        )
        SpacedItemsRow(
            modifier = Modifier.padding(vertical = 4.dp),
        ) {
            Text(
                stringResource(id = R.string.scanlib_checkout_basket_screen_total_without_discount),
                color = DsColor.grey7,
                style = mixin_link_standalone_m
            )
            Text(
                summaryViewState.totalCost,
                color = DsColor.grey7,
                style = mixin_link_standalone_m
            )
        }

        SpacedItemsRow(
            modifier = Modifier.padding(vertical = 4.dp),
        ) {
            Text(
                stringResource(id = R.string.scanlib_checkout_basket_screen_total_immediate_discount),
                color = DsColor.grey7,
                style = mixin_link_standalone_m
            )
            // Values are displayed verbatim, so any minus sign or currency symbol must already be
            // in the state string.
            Text(
                summaryViewState.totalImmediateDiscount,
                color = DsColor.redMonza,
                style = mixin_link_standalone_m
            )
        }

        SpacedItemsRow(
            modifier = Modifier.padding(vertical = 4.dp),
        ) {
            // This row uses titleMedium in mainPrimary, which sets it apart from the grey rows,
            // and the deferred discount row is placed after it.
            Text(
                stringResource(id = R.string.scanlib_checkout_basket_screen_total),
                color = DsColor.grey5,
                style = button_s
            )
            Text(
                summaryViewState.totalCostWithDiscount,
                color = DsColor.mainPrimary,
                style = MaterialTheme.typography.titleMedium
            )
        }

        SpacedItemsRow(
            modifier = Modifier.padding(vertical = 4.dp),
        ) {
            Text(
                stringResource(id = R.string.scanlib_checkout_basket_screen_total_deferred_discount),
                color = DsColor.grey7,
                style = mixin_link_standalone_m
            )
            Text(
                summaryViewState.totalDeferredDiscount,
                color = DsColor.blueEndeavour,
                style = mixin_link_standalone_m
            )
        }
    }
}

@DevicePreviews
@Composable
private fun CheckoutSummaryPreview() {
    OneAppThemeM3 {
        // Sample amounts are consistent (12.95 − 6.46 = 6.49), but the component itself never
        // checks that the strings agree.
        CheckoutSummaryComponent(
            summaryViewState = BasketCheckoutSummaryViewState(
                totalCost = "12.95 €",
                totalImmediateDiscount = "6.46 €",
                totalCostWithDiscount = "6.49 €",
                totalDeferredDiscount = "6.49 €"
            ),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

@Composable
private fun SpacedItemsRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is what lets SpaceBetween push the value to the right edge, since a
    // wrap-content row would leave both texts side by side. Merging descendants makes screen
    // readers announce label and value as a single item.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(Modifier.semantics(mergeDescendants = true) {}),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween assumes two children here; with three or more, the gaps are spread evenly
        // between them.
        content()
    }
}
