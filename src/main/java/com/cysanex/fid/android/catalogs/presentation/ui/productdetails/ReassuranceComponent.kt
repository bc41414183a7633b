/*
 * Lists one tappable text row for every reassurance type, in the order the enum declares them.
 * Each row's text comes from a string resource chosen per type. A tap hands that type back to the
 * caller, which decides what to open; the component itself keeps no state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.presentation.models.CatalogsReinsuranceType
import com.cysanex.fid.android.design.theme.DsColor

/**
 * The reassurance rows of a product page, one per [CatalogsReinsuranceType]; a tap reports the row's type.
 */
@Composable
fun ReassuranceComponent(
    onReinsuranceClicked: (CatalogsReinsuranceType) -> Unit,
) {
    Column {
        // entries follows the enum's declaration order. Because the when below is used as a value,
        // it must cover every entry, so adding a type fails to compile until it gets a string
        // here.
        CatalogsReinsuranceType.entries.forEach { type ->
            Text(
                text = stringResource(
                    when (type) {
                        CatalogsReinsuranceType.REFUNDED -> R.string.catalog_reinsurance_refunded
                        CatalogsReinsuranceType.GUARANTEE -> R.string.catalog_reinsurance_guarantee
                    }
                ),
                color = DsColor.mainPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onReinsuranceClicked(type) }
                    .padding(vertical = 8.dp),
            )
        }
    }
}
