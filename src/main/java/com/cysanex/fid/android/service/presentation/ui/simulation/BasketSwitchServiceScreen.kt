/*
 * Shows a confirmation screen for switching the basket's current service type to drive, with a top
 * bar, an illustration, explanatory text and a row that compares the current service with the
 * drive service. It reads a loading flag from the view model as Compose state, and that flag
 * drives both bottom buttons while a check runs. Confirm calls checkSimulateBasketSwitch on the
 * view model, and the outcome comes back only as events. The two navigation events are mapped to
 * onContinue with false for the booklet and true for simulation. Cancel and the header close
 * button both call onBack.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.largeButton
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.FontSizes
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

@Composable
internal fun BasketSwitchServiceScreen(
    viewModel: BasketSwitchSimulationViewModel,
    serviceType: StoreServiceType,
    deliveryAddress: String,
    driveAddress: String,
    onContinue: (simulate: Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // collectAsState subscribes to the flow returned by isLoading(), and each emission recomposes
    // the readers of isLoading, so the cancel button's enabled state and the confirm spinner stay
    // in step with the view model.
    val isLoading by viewModel.isLoading().collectAsState()
    // Navigation arrives as one-off events rather than state, so each emission here triggers its
    // own call to onContinue. Recomposition alone does not replay a call.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            // The Boolean passed to onContinue tells the caller which flow to open: false opens
            // the booklet and true opens the simulation.
            BasketSwitchSimulationViewModel.Event.NavigateToBooklet -> {
                onContinue(false)
            }
            BasketSwitchSimulationViewModel.Event.NavigateToSimulate -> {
                onContinue(true)
            }
            BasketSwitchSimulationViewModel.Event.NavigateToHome -> {
            }
            is BasketSwitchSimulationViewModel.Event.NavigateToSlot -> {
                // Slot navigation is not handled on this screen; the id is only read
                event.facilityServiceId
            }
        }
    }
    Scaffold(
        topBar = {
            navigationHeader(
                titleLabel = stringResource(id = R.string.basket_switch_top_bar_title_drive),
                closeButtonLabel = stringResource(id = R.string.clcv_conflict_accessibility_return_to_previous_page),
                onClickCloseButton = onBack,
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier.padding(24.dp),
            ) {
                // Cancel is disabled while isLoading is true. Confirm takes no enabled argument
                // here and only shows its loading state through withLoading.
                largeButton(
                    modifier = Modifier.weight(1f),
                    buttonType = ButtonType.Secondary,
                    onClick = onBack,
                    text = stringResource(id = R.string.general_cancel),
                    enabled = !isLoading,
                )
                // Both buttons use weight(1f), so after this 16 dp spacer they split the rest of
                // the 24 dp padded row equally.
                Spacer(modifier = Modifier.width(16.dp))
                // The method reference starts the check. Its result never returns here directly
                // and reaches the screen only through the events collected above.
                largeButton(
                    modifier = Modifier.weight(1f),
                    onClick = viewModel::checkSimulateBasketSwitch,
                    text = stringResource(id = R.string.general_confirm),
                    withLoading = isLoading,
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.basket_icon),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
            )
            // Color is given both as a parameter and inside the style. An explicit Text parameter
            // takes precedence over the matching TextStyle field, so the parameter is the one that
            // applies.
            Text(
                text = stringResource(id = R.string.basket_switch_title_basket_empty),
                color = ColorPalette.textColor,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = TextStyle(
                    color = ColorPalette.textColor,
                    fontSize = FontSizes.title,
                    fontWeight = FontWeight.F(),
                    fontFamily = appFontFamily,
                ),
            )
            // Here the shared bodyMediumBold style is used, and the explicit fontFamily and
            // lineHeight override the matching values in that style.
            Text(
                text = stringResource(id = R.string.basket_switch_body_switch),
                style = bodyMediumBold,
                color = ColorPalette.textColor,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                textAlign = TextAlign.Center,
            )

            // The row reads left to right: the current serviceType with deliveryAddress, an arrow
            // icon, then StoreServiceType.Drive with driveAddress. isLast is passed as false for
            // the first entry and true for the second.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SwitchServiceTypeComponent(
                    isLast = false,
                    serviceType,
                    deliveryAddress,
                )
                Icon(
                    D0.k1_2.a(androidx.compose.material.icons.Icons.b_2.a),
                    contentDescription = null,
                    modifier = Modifier.padding(4.dp),
                    tint = ColorPalette.color13,
                )
                // The target is always StoreServiceType.Drive whatever serviceType was passed in,
                // so this screen only describes a switch to drive.
                SwitchServiceTypeComponent(
                    isLast = true,
                    StoreServiceType.Drive,
                    driveAddress,
                )
            }
        }
    }
}

@Preview
@Composable
private fun BasketSwitchSimulationDriveChoiceScreenPreview() {
    // oneAppTheme supplies the app theme to the composables placed in its content lambda for the
    // preview pane.
    oneAppTheme {
    }
}
