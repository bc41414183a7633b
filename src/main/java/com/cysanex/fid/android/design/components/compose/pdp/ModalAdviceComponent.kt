/*
 * Shows a padded, centred column of advice entries for a product modal: an optional Allergobox
 * entry, then one entry for each offer flag that has both an icon and a description resource.
 * Every entry is drawn by AdviceComponent; the preview renders three flags with the Allergobox
 * entry under the M3 theme.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.getResourceId
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferFlag

@Preview(showBackground = true)
@Composable
private fun AdviceComponentPreview() {
    val listFlags = listOf(OfferFlag.LABEL_ROUGE, OfferFlag.CLP_CORROSIVE, OfferFlag.PHENYLALANINE_FREE)
    OneAppThemeM3{
        ModalAdviceComponent(showAllergoBox = true, listFlag = listFlags)
    }
}

/**
 * Only the Allergobox entry receives onAllergoboxClick; flag entries are built without a click
 * handler.
 */
@Composable
fun ModalAdviceComponent(
    modifier: Modifier = Modifier,
    showAllergoBox: Boolean,
    listFlag: List<OfferFlag>,
    onAllergoboxClick: (() -> Unit)? = null
) {
    // Padding is added after the caller's modifier. With showAllergoBox false and no qualifying
    // flags, only the empty padded column remains.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // When enabled, this entry always comes before every flag entry.
        if (showAllergoBox) {
            AdviceComponent(
                iconRes = R.drawable.ic_allergobox,
                titleRes = R.string.allergobox_information,
                descriptionRes = R.string.allergobox_description,
                onClickItem = onAllergoboxClick
            )
        }
        // Only flags with both an icon and a description get an advice entry
        listFlag.forEach { flag ->
            val resId = flag.getResourceId()
            // A zero id means no resource. titleResourceId is not checked, so only the icon and
            // description decide whether a flag appears.
            if (resId != 0 && flag.descriptionResourceId != 0) {
                AdviceComponent(
                    iconRes = flag.getResourceId(),
                    titleRes = flag.titleResourceId,
                    descriptionRes = flag.descriptionResourceId,
                )
            }
        }
    }
}
