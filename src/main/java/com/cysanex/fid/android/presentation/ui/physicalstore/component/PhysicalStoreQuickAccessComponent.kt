/*
 * Renders the physical store screen's quick access shortcuts, plus a shimmer row to show while
 * they load. The stateful row holds no state of its own: each click becomes a PhysicalStoreAction
 * passed to the caller's actioner. The third shortcut appears only when dallaBexState is
 * Available. Items share the width evenly through weight(1f).
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.QuickAccessItem
import com.cysanex.fid.android.design.components.compose.quickAccessModifier
import com.cysanex.fid.android.design.components.compose.shimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreAction
import dallabex.DallaBexState

@Composable
fun PhysicalStoreQuickAccessLoadingComponent() {
    // The row's 16dp padding plus each box's 8dp padding leaves 24dp at each edge and 16dp between
    // boxes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Three shimmering placeholders standing in for the quick access items
        repeat(3) {
            // weight(1f) splits the padded width into thirds. Padding comes before clip, so the
            // rounded shape and shimmer cover only the area inside the 8dp gaps.
            Box(
                modifier = Modifier
                    .height(120.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(true)
            )
        }
    }
}

@Preview
@Composable
private fun PhysicalStoreQuickAccessLoadingComponentPreview() {
    PhysicalStoreQuickAccessLoadingComponent()
}

/**
 * dallaBexState is read on every recomposition, so the third item appears or disappears whenever
 * the caller passes a new state.
 */
@Composable
fun PhysicalStoreQuickAccessStateful(
    dallaBexState: DallaBexState,
    actioner: (PhysicalStoreAction) -> Unit
) {
    // background comes before padding, so the color also fills the padded area. Only the top gets
    // 16dp; there is no bottom padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ColorPalette.quickAccessBackground)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With two items, each takes half of the width left after the 8dp spacing. With three,
        // each takes a third.
        QuickAccessItem(
            modifier = Modifier.weight(1f).quickAccessModifier {
                actioner.invoke(PhysicalStoreAction.ReceiptClicked)
            },
            label = stringResource(R.string.physical_store_quick_access_receipt),
            icon = R.drawable.ds_ic_receipt
        )

        QuickAccessItem(
            modifier = Modifier.weight(1f).quickAccessModifier {
                actioner.invoke(PhysicalStoreAction.MyListClicked)
            },
            label = stringResource(R.string.physical_store_quick_access_my_list),
            icon = R.drawable.ds_ic_listes
        )

        // The price checker entry is only shown when the price checker is available
        if (dallaBexState is DallaBexState.Available) {
            // This item is placed last, so when it appears it takes the rightmost third and the
            // other two shrink from half to a third.
            QuickAccessItem(
                modifier = Modifier.weight(1f).quickAccessModifier {
                    // The smart cast to Available holds inside this click lambda because
                    // dallaBexState is a parameter. result() is read when the item is clicked,
                    // not when the row is composed.
                    actioner.invoke(
                        PhysicalStoreAction.ScanDallaBexClicked(
                            dallaBexState.result()
                        )
                    )
                },
                label = stringResource(R.string.physical_store_quick_access_scan_price_checker),
                icon = R.drawable.ds_ic_scan_quick_access
            )
        }
    }
}
