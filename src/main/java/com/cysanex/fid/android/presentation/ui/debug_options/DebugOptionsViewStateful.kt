/*
 * Builds a debug screen that shows three identifiers and lets the user switch the app environment.
 * DebugOptionsViewStateful collects the view model's googleId, airshipId, firebaseToken and
 * screenState as Compose state. While the screen state is Idle, it shows a loader. Otherwise it
 * passes the current values to the stateless DebugOptionsView. Environment picks and validation go
 * back to the view model, and a copied key raises a toast. DebugOptionsView always draws
 * VariablesView, then branches on EnvironmentViewState. The two previews render it with fixed
 * strings.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

/**
 * Holds no state of its own. Data comes in as parameters and every user action leaves through the
 * callbacks, so previews can drive it with literals and empty lambdas.
 */
@Composable
fun DebugOptionsView(modifier: Modifier = Modifier,
                     clipboardManager: ClipboardManager,
                     googleId: String,
                     airshipId: String,
                     firebaseToken: String,
                     environmentViewState : EnvironmentViewState,
                     onEnvironmentSelected: (AppEnvironmentType)->Unit,
                     onEnvironmentChangeValidated: ()->Unit,
                     onKeyCopied: (String)->Unit){


    Column(modifier = modifier
        .padding(16.dp)
        .wrapContentSize()
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
    ) {
        // The identifiers are shown in every environment state. The firebase token is passed as
        // firebaseToken.
        VariablesView(modifier = Modifier.fillMaxWidth(),
            clipboardManager = clipboardManager,
            googleId = googleId,
            airshipId = airshipId,
            firebaseToken = firebaseToken,
            onKeyCopied = onKeyCopied
        )
        // For Idle, nothing is drawn below the identifiers. The stateful wrapper never reaches
        // that branch, because it replaces the whole screen with a loader while the state is Idle.
        when(environmentViewState){

            is EnvironmentViewState.EnvironmentSelected -> {
                ChangeEnvironmentRegularView(
                    selectedEnvironment = environmentViewState.selectedEnvironment,
                    showValidationButton = !environmentViewState.isDefaultSelection,
                    onEnvironmentSelected = onEnvironmentSelected,
                    onEnvironmentChangeValidated = onEnvironmentChangeValidated)
            }

            is EnvironmentViewState.IsChangingEnvironment -> {
                // While a switch runs, the selector is replaced by a loading view naming the
                // target environment, so no further selection or validation can be made until the
                // state changes again.
                ChangeEnvironmentLoadingView(Modifier,environmentViewState.targetEnvironment)
            }
            EnvironmentViewState.Idle -> {

            }
        }

    }

}

/**
 * Previews the settled state on the default selection, with placeholder identifier strings.
 */
@DevicePreviews
@Composable
fun DebugOptionsViewPreview(){
    oneAppTheme {
        DebugOptionsView(modifier = Modifier,
            clipboardManager = LocalClipboardManager.current,
            googleId = "googleId",
            airshipId = "airshipId",
            firebaseToken = "firebaseToken",
            environmentViewState = EnvironmentViewState.EnvironmentSelected(
                selectedEnvironment = AppEnvironmentType.FID_LINK_PRODUCTION,
                isDefaultSelection = true
            ),
            onEnvironmentSelected = {},
            onEnvironmentChangeValidated = { },
            onKeyCopied = {}

        )
    }

}


/**
 * Reads its state from the Hilt-provided view model unless a caller supplies one.
 */
@Composable
fun DebugOptionsViewStateful(modifier: Modifier = Modifier,
                             viewModel:DebugOptionsViewModel = hiltViewModel()
){

    // These map to googleId, airshipId and firebaseToken. Each read of .value below makes this
    // composable recompose when that flow emits.
    val firstTextState = viewModel.googleId.collectAsState()
    val secondTextState= viewModel.airshipId.collectAsState()
    val thirdTextState = viewModel.firebaseToken.collectAsState()
    val screenState = viewModel.screenState.collectAsState()
    // The check uses the latest screen state on every recomposition. Once the view model moves to
    // another state, the spinner gives way to the full view.
    if (screenState.value is EnvironmentViewState.Idle) {
        Box(modifier = modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center), color = ColorPalette.loaderColor
            )
        }
    } else {
        // The clipboard manager and context are taken from composition locals only in this branch.
        // They are captured by the callbacks passed below.
        val clipboardManager = LocalClipboardManager.current
        val context = LocalContext.current // Get the local context
        // The arguments are passed by name, so their order differs from the parameter list without
        // changing which value goes where.
        DebugOptionsView(
            modifier = modifier,
            clipboardManager = clipboardManager,
            googleId = firstTextState.value,
            firebaseToken = thirdTextState.value,
            airshipId = secondTextState.value,
            environmentViewState = screenState.value,
            onEnvironmentSelected = {
                viewModel.selectEnvironment(it)
            },
            onKeyCopied = { keyName ->
                // Show the toast when a key is copied
                Toast.makeText(context, keyName, Toast.LENGTH_SHORT).show()
            },
            onEnvironmentChangeValidated = {
                viewModel.onEnvironmentChangeValidated()
            },
        )
    }
}

/**
 * Previews the loading branch, where the environment selector is swapped for the loading view.
 */
@Composable
@DevicePreviews
fun DebugOptionsViewWithEnvironmentChangingPreview(){
    oneAppTheme {
        DebugOptionsView(modifier = Modifier,
            clipboardManager = LocalClipboardManager.current,
            googleId = "googleId",
            airshipId = "airshipId",
            firebaseToken = "firebaseToken",
            environmentViewState = EnvironmentViewState.IsChangingEnvironment(AppEnvironmentType.FID_LINK_PRODUCTION),
            onEnvironmentSelected = {},
            onEnvironmentChangeValidated = { },
            onKeyCopied = {}

        )
    }

}
