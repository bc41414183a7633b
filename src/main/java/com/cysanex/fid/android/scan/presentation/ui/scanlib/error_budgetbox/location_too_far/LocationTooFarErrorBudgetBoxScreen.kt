/*
 * Shows an error screen telling the user they are too far from the named store, offering to go
 * home or pick another store. The public stateful composable gets a view model from Hilt and sends
 * a display event when it enters composition. It then hands wrapped callbacks to the private
 * stateless screen, so each button's event is sent before the caller's navigation callback runs.
 * The preview renders the stateless screen with sample data and no view model.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.scan.R

/**
 * Stateless layout: every action comes in as a callback and the only data is storeName, so it
 * holds no state and can be previewed without a view model.
 */
@Composable
private fun LocationTooFarErrorBudgetBoxScreen(
    storeName: String,
    onBackClicked: () -> Unit,
    onNavigateHomeClicked: () -> Unit,
    onChangeStoreClicked: () -> Unit
) {
    // The header gets an empty title, and onBackClicked is passed as its navigation click.
    Scaffold(topBar = {
        NavigationHeader(
            "",
            navigationDescription = null,
            onNavigationClicked = onBackClicked
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_empty_store),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(24.dp))

            // storeName is passed as the format argument of the title string resource, so the
            // title names the store.
            Text(
                text = stringResource(R.string.scanlib_location_too_far_error_title, storeName),
                textAlign = TextAlign.Center,
                style = bodyMBold.copy(fontSize = Dimension.fontSizeL)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.scanlib_location_too_far_message),
                textAlign = TextAlign.Center,
                style = bodyM
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The 60.dp padding adds to the Column's 16.dp, so each button is inset 76.dp on each
            // side, which makes it 152.dp narrower than the screen.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp),
                text = stringResource(R.string.scanlib_location_too_far_primary_button_message),
                onClick = onNavigateHomeClicked
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Same width as the primary button but with ButtonType.Secondary styling, so it reads
            // as the alternative choice.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp),
                type = ButtonType.Secondary,
                text = stringResource(R.string.scanlib_location_too_far_secondary_button_message),
                onClick = onChangeStoreClicked
            )
        }
    }

}

/**
 * Uses no-op callbacks and a sample store name, so the layout renders in the IDE without Hilt or
 * navigation.
 */
@DevicePreviews
@Composable
private fun LocationTooFarErrorBudgetBoxScreenPreview() {
    OneAppThemeM3(
    ) {
        LocationTooFarErrorBudgetBoxScreen(
            storeName = "Example Store",
            onBackClicked = {},
            onNavigateHomeClicked = {},
            onChangeStoreClicked = {}
        )
    }
}

/**
 * viewModel defaults to hiltViewModel(), so callers only pass one when they need to supply their
 * own.
 */
@Composable
fun LocationTooFarErrorBudgetBoxStateful(
    viewModel: LocationTooFarErrorBudgetBoxViewModel = hiltViewModel(),
    storeName: String,
    onBackClicked: () -> Unit,
    onNavigateHomeClicked: () -> Unit,
    onChangeStoreClicked: () -> Unit
){

    // A Unit key runs this effect once each time the screen enters composition. Recomposition does
    // not repeat it, so the display event is not sent twice.
    LaunchedEffect(Unit) {
        viewModel.sendLocationTooFarScreenDisplayEvent()
    }

    // Back clicks are passed through unwrapped and send no event. In the other two callbacks, the
    // event is sent before the caller's callback, so it fires even if that navigation removes this
    // screen.
    LocationTooFarErrorBudgetBoxScreen(
        storeName = storeName,
        onBackClicked = onBackClicked,
        onNavigateHomeClicked = {
            viewModel.sendLocationTooFarScreenBackHomeEvent()
            onNavigateHomeClicked()
        },
        onChangeStoreClicked = {
            viewModel.sendLocationTooFarScreenChangeStoreEvent()
            onChangeStoreClicked()
        }
    )
}
