/*
 * Lets the user choose which site prepares a store service and asks for confirmation before
 * reporting the choice. An info banner sits above a lazy list with one radio button per site.
 * Clicking a button records that site and opens a confirmation dialog. Only the dialog's confirm
 * button passes the recorded site to onSiteSelected; cancel just closes the dialog.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.R

@Composable
public fun PreparationSiteComponent(
    modifier: Modifier = Modifier,
    sites: List<StoreFacilityBff>,
    storeService: StoreService?,
    onSiteSelected: (StoreFacilityBff) -> Unit
) {
    // Shows the dialog when true. A radio click sets it, and either dialog button clears it;
    // remember keeps the value across recompositions.
    val displayConfirmDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Preselects the site matching the current store service, if any
    val selectedSite: MutableState<StoreFacilityBff?> = remember {
        // When storeService is null, the lookup compares against null, so only a site whose
        // serviceId is null can match. With no match or an empty list, the value starts as null.
        // Because remember has no keys, this runs only on first composition, and later changes to
        // sites or storeService do not reset it.
        mutableStateOf(sites.firstOrNull { it.serviceId == storeService?.id })
    }
    Column {
        // The banner pairs an info icon with the explanation text on the info background, using
        // the caller's modifier.
        Row(
            modifier = modifier.fillMaxWidth()
                .background(ColorPalette.infoBackground, MaterialTheme.shapes.small)
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.ds_gr_blue_info),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.delivery_service_summary_edit_prep_description),
                fontSize = 16.sp,
                color = ColorPalette.infoText
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The index is ignored. Each button's checked state follows storeService, not
            // selectedSite, so a click does not move the mark by itself; it stores the site and
            // opens the dialog.
            itemsIndexed(sites) { _, site ->
                RadioButton(
                    selected = site.serviceId == storeService?.id,
                    onClick = {
                        selectedSite.value = site
                        displayConfirmDialog.value = true
                    }
                )
            }
        }
        if (displayConfirmDialog.value) {
            // Clicking a radio button is the only path that opens the dialog, and it assigns
            // selectedSite first, so the non-null assertion on confirm reads that clicked site.
            DialogComponent(
                R.string.delivery_service_summary_edit_prep_popup_title,
                R.string.delivery_service_summary_edit_prep_popup_text,
                R.string.general_confirm,
                R.string.general_cancel,
                onConfirmClick = {
                    onSiteSelected(selectedSite.value!!)
                    displayConfirmDialog.value = false
                },
                onDismissClick = {
                    displayConfirmDialog.value = false
                }
            )
        }
    }
}

@Composable
@Preview
public fun PreparationSiteComponentPreview() {
    AppTheme {
        // With an empty list and a null service, the preview shows only the banner and no radio
        // buttons.
        PreparationSiteComponent(sites = emptyList(), storeService = null, onSiteSelected = {})
    }
}
