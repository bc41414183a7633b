/*
 * Builds the debug options screen: a stateful composable reads three text flows and a screen-state
 * flow from a Hilt view model, then hands them, with clipboard and toast callbacks, to a private
 * stateless screen. That screen shows a copyable variables row followed by an environment section
 * chosen from the state: a chooser with a validate action for EnvironmentSelected, or a loading
 * row for IsChangingEnvironment. Environment choice and validation go back to the view model
 * through method references. The two previews drive the stateless screen directly with fixed data.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import android.widget.Toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

/**
 * Implements the Debug options screen.
 * Simply viewing the data or triggering an action.
 */
@Composable
fun DebugOptionsStateful(
    model: DebugOptionsViewModel = hiltViewModel(),
    onBackPress: () -> Unit
) {
    // collectAsState without an initial value starts from each flow's current value, so the screen
    // never waits for a first emission, and every later emission recomposes it with the latest
    // strings.
    val googleAdIds by model.firstText.collectAsState()
    val airshipId by model.secondText.collectAsState()
    val firebaseToken by model.thirdText.collectAsState()

    val currentEnvSelectedState by model.screenState.collectAsState()
    
    // Binding to a local lets the branches smart-cast the state, which the delegated property
    // alone does not allow. The Idle branch returns before the screen is built, so
    // DebugOptionsScreen never receives Idle from here.
    when (val state = currentEnvSelectedState) {
    	is DebugOptionsEvent.Idle -> {
    		// While Idle only a centred spinner is drawn, with no header, so the header's back
    		// action is not offered in this state.
    		Box(
                modifier = Modifier.fillMaxSize()
            ) {
	            CircularProgressIndicator(
	                modifier = Modifier.align(Alignment.Center),
	                color = DsColor.primary
	            )
			}
    	}
    	else -> {
    		// Composition locals must be read in composable scope, so the context is captured here
    		// for the onCopy lambda, which runs later from a click outside composition.
    		val clipboardManager = LocalClipboardManager.current

    		val context = LocalContext.current
		    DebugOptionsScreen(
		        clipboardManager,
		        googleAdIds,
		        airshipId,
		        firebaseToken,
		        state,
		        onEnvironmentSelected = model::selectEnvironment,
		        onValidateEnvironment = model::onEnvironmentChangeValidated ,
		        onCopy = {
		        	Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
		        },
		        onBackPress = onBackPress
		    )
    	}
    }
    
    
}

/**
 * Stateless: every value and callback arrives as a parameter, which lets the previews below render
 * it without a view model.
 */
@Composable
private fun DebugOptionsScreen(
	clipboardManager: ClipboardManager,
	googleAdIds: String,
	airshipId: String,
	firebaseToken: String,
	state: DebugOptionsEvent,
	onEnvironmentSelected: (AppEnvironmentType) -> Unit,
	onValidateEnvironment: () -> Unit,
	onCopy: (String) -> Unit,
	onBackPress: () -> Unit
) {
	
	// True only for an EnvironmentSelected state whose choice is not the default. Idle and
	// IsChangingEnvironment both give false. The validate buttons are enabled by it.
	val isNotDefaultChoice = state is DebugOptionsEvent.EnvironmentSelected && !state.isDefaultChoice
	
	// Scaffold reports the space taken by the header and the bottom bar in paddingValues, and the
	// list applies it so no row is hidden behind either bar.
	Scaffold(
		topBar = {
			NavigationHeader(
				title = stringResource(R.string.debug_options_title),
				navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
				onNavigationClicked = { onBackPress() }
			)
		},
		bottomBar = {
			Surface(
				modifier = Modifier
					.fillMaxWidth()
					.height(72.dp),
				shadowElevation = 16.dp,
			) {
				// Shares its enabled flag and callback with the validate button inside
				// ChangeEnvironmentRegularView, and stays visible but disabled while an
				// environment change is in progress.
				SmallButton(
					text = stringResource(R.string.environment_selection_validate),
					modifier = Modifier
						.padding(16.dp),
					onClick = onValidateEnvironment,
					enabled = isNotDefaultChoice
				)
			}
		}
	) { paddingValues ->
		LazyColumn(
			modifier = Modifier
				.fillMaxWidth()
				.padding(paddingValues),
			contentPadding = PaddingValues(horizontal = 16.dp)
		) {

			// Stable keys let LazyColumn keep each row's identity when the environment section
			// switches between the regular and loading rows.
			item(key = "VariablesView") {
				VariablesView(
					modifier = Modifier
						.fillMaxWidth(),
					clipboardManager = clipboardManager,
					googleId = googleAdIds,
					airshipId = airshipId,
					firebaseToken = firebaseToken,
					onKeyCopied = onCopy
				)
			}
			// Each branch adds at most one item after the variables row, so the list holds one or
			// two items.
			when (state) {
				is DebugOptionsEvent.EnvironmentSelected -> item(key = "ChangeEnvironmentRegularView") {
					// Gets the current type from the state and both callbacks, which reach
					// selectEnvironment and onEnvironmentChangeValidated on the view model when
					// the screen is built by DebugOptionsStateful.
					ChangeEnvironmentRegularView(
						currentEnvironmentType = state.environmentType,
						isValidateButtonEnabled = isNotDefaultChoice,
						onEnvironmentSelected = onEnvironmentSelected,
						onEnvironmentChangeValidated = onValidateEnvironment
					)
				}
				is DebugOptionsEvent.IsChangingEnvironment -> item(key = "ChangeEnvironmentLoadingView") {
					// Shows only the target type of the change in progress and receives no
					// callbacks, so this row cannot start another change.
					ChangeEnvironmentLoadingView(
						environmentType = state.newEnvironmentType
					)
				}
				// DebugOptionsStateful never passes Idle, so in practice only VariablesView is
				// shown for it.
				DebugOptionsEvent.Idle -> {
					// No content
				}
			}
		}
	}

}

/**
 * The default choice is false here, so this preview renders the validate buttons enabled.
 */
@DevicePreviews
@Composable
private fun DebugOptionsViewPreview() {
	OneAppThemeM3 {
		DebugOptionsScreen(
			clipboardManager = LocalClipboardManager.current,
			googleAdIds = "FID00000000-0000-0000-0000-000000000000\nGUID00000000-0000-0000-0000-000000000000",
			airshipId = "00000000-0000-0000-0000-000000000000",
			firebaseToken = "FIREBASE_TOKEN_PLACEHOLDER",
			DebugOptionsEvent.EnvironmentSelected(AppEnvironmentType.PROD, isDefaultChoice = false),
			onEnvironmentSelected = {},
			onValidateEnvironment = {},
			onCopy = {},
			onBackPress = {}
		)
	}
}

/**
 * An environment change is in progress, so the loading row is shown and the validate button is disabled.
 */
@DevicePreviews
@Composable
private fun DebugOptionsViewWithEnvironmentChangingPreview() {
	OneAppThemeM3 {
		// The state is passed positionally after named arguments, which Kotlin accepts because it
		// sits in its declared position.
		DebugOptionsScreen(
			clipboardManager = LocalClipboardManager.current,
			googleAdIds = "FID00000000-0000-0000-0000-000000000000\nGUID00000000-0000-0000-0000-000000000000",
			airshipId = "00000000-0000-0000-0000-000000000000",
			firebaseToken = "FIREBASE_TOKEN_PLACEHOLDER",
			DebugOptionsEvent.IsChangingEnvironment(
				newEnvironmentType = AppEnvironmentType.BETA
			),
			onEnvironmentSelected = {},
			onValidateEnvironment = {},
			onCopy = {},
			onBackPress = {}
		)
	}
}
