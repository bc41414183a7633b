/*
 * Shows a confirmation page inside a Scaffold. The top bar goes back through onBackPress. The body
 * has a basket picture, a title, an explanation and the two services side by side. The bottom bar
 * holds cancel and confirm buttons, and both report through the single onSwitchServiceClick
 * callback. No state is kept: the target service type and both addresses come from the caller, and
 * the choice is only passed back, never applied here.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.simulation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.presentation.ui.simulation.SwitchServiceTypeComponent

/**
 * Asks the shopper to switch the basket from the click-and-collect service to the catalogue's drive,
 * the service's address beside the store's (the service module's basket-switch screen on the catalogues'
 * view model). Confirm calls [onSwitchServiceClick] with true, cancel with false.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun CatalogsBasketSwitchServiceScreen(
    viewModel: CatalogsViewModel,
    targetServiceType: StoreServiceType,
    atcPanelDeliveryAddress: String,
    atcPanelStore: String,
    onSwitchServiceClick: (Boolean) -> Unit,
    onBackPress: () -> Unit,
) {
    // The Scaffold's paddingValues are applied to the body column, so the centred content stays
    // clear of the top and bottom bars.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.basket_switch_top_bar_title_drive),
                navigationDescription = stringResource(R.string.clcv_conflict_accessibility_return_to_previous_page),
                onNavigationClicked = onBackPress,
            )
        },
        bottomBar = {
            Row(modifier = Modifier.padding(24.dp)) {
                // Both buttons have weight 1f, so they split the row's width, less the 16 dp
                // spacer, into equal halves whatever their text.
                LargeButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onSwitchServiceClick(false) },
                    type = ButtonType.Secondary,
                    text = stringResource(id = R.string.general_cancel),
                )
                Spacer(modifier = Modifier.width(16.dp))
                LargeButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onSwitchServiceClick(true) },
                    text = stringResource(id = R.string.general_confirm),
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // contentDescription is null, so accessibility services skip this decorative picture.
            Image(
                painter = painterResource(id = R.drawable.basket_icon),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
            )
            Text(text = stringResource(id = R.string.basket_switch_title_basket_empty), textAlign = TextAlign.Center)
            Text(
                text = stringResource(id = R.string.basket_switch_body_switch),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                textAlign = TextAlign.Center,
            )
            // Centred as a pair, with the target service on the left and drive on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Marked inactive and shown with the delivery panel's address for the type passed
                // in.
                SwitchServiceTypeComponent(active = false, type = targetServiceType, address = atcPanelDeliveryAddress)
                // Always drive, marked active and shown with the store panel's address, whatever
                // targetServiceType is.
                SwitchServiceTypeComponent(active = true, type = StoreServiceType.Drive, address = atcPanelStore)
            }
        }
    }
}
