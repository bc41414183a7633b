/*
 * Builds an account editing screen on a Material scaffold, with a navigation header whose back
 * action calls onBackPress, a fixed bottom bar holding one action button, a snackbar host fed by
 * the caller's ScaffoldState, and a scrolling column for the caller's content. The button depends
 * on two flags: isEnabled sets whether it can be pressed and its text color, and isSaving swaps
 * the label for a spinner and blocks onValidatePress. The previews show the default, saving and
 * disabled states.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppResources
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.subtitleStyleMedium
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * The title, accessibility and button values are string resource IDs resolved with stringResource
 * at composition. The modifier goes to the inner content column, not to the Scaffold itself.
 */
@Composable
fun AccountScaffold(
    screenTitleRes: Int,
    scaffoldState: ScaffoldState,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSaving: Boolean = false,
    screenTitleAccessibilityRes: Int = AppResources.string.accessibility_back_to_previous_page,
    screenTextButtonRes: Int = AppResources.string.account_button_save,
    backgroundColor: Color = ColorPalette.getColor23(),
    onBackPress: () -> Unit = {},
    onValidatePress: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // Remembered so the scroll position survives recomposition. Only the content column scrolls,
    // so the header and bottom bar stay fixed.
    val scrollState = rememberScrollState()

    // The caller owns scaffoldState, so it can show snackbars through its snackbarHostState, and
    // they appear in the host set below.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            NavigationHeader(
                title = stringResource(screenTitleRes),
                navigationDescription = stringResource(screenTitleAccessibilityRes),
                onNavigationClicked = { onBackPress() }
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier.fillMaxWidth().height(72.dp),
                elevation = 16.dp
            ) {
                // While saving, the button keeps its enabled look if isEnabled is true, so the
                // onClick guard alone prevents repeated saves. With isEnabled false, the button is
                // disabled whatever isSaving is.
                Button(
                    // Clicks are ignored while a save is in progress
                    onClick = { if (isSaving.not()) onValidatePress() },
                    modifier = Modifier.padding(16.dp),
                    enabled = isEnabled,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ColorPalette.getColor1(),
                        disabledBackgroundColor = ColorPalette.getColor18()
                    )
                ) {
                    if (isSaving) {
                        // Drawn in the same color as the enabled label and centered vertically in
                        // the button's row, sized at 22dp so the bar height does not change.
                        CircularProgressIndicator(
                            color = ColorPalette.getColor23(),
                            modifier = Modifier.size(22.dp).align(Alignment.CenterVertically),
                            strokeWidth = 2.dp
                        )
                    } else {
                        // fillMaxWidth together with weight(1f) makes the label span the whole
                        // row, so TextAlign.Center centers it across the full button width. When
                        // disabled, the text uses getColor17 over the getColor18 background.
                        Text(
                            text = stringResource(screenTextButtonRes),
                            style = MaterialTheme.typography.subtitleStyleMedium,
                            color = if (isEnabled) ColorPalette.getColor23() else ColorPalette.getColor17(),
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        },
        snackbarHost = { hostState ->
            SnackbarHost(hostState = hostState)
        },
        backgroundColor = backgroundColor,
        content = { innerPadding ->
            Column(
                modifier = modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // innerPadding is applied before fillMaxSize, which keeps the content clear of
                // both bars. Children are stacked from the top and centered horizontally.
                content()
            }
        }
    )
}

/**
 * Default state: enabled, not saving, with empty content, so only the header and the save label
 * show.
 */
@Preview
@Composable
private fun AccountScaffoldPreview() {
    oneAppTheme {
        AccountScaffold(
            scaffoldState = rememberScaffoldState(),
            screenTitleRes = AppResources.string.account_title_information_screen,
        ) {

        }
    }
}

/**
 * Saving state: the spinner replaces the label and clicks are ignored.
 */
@Preview
@Composable
private fun AccountScaffoldLoadingPreview() {
    oneAppTheme {
        AccountScaffold(
            scaffoldState = rememberScaffoldState(),
            screenTitleRes = AppResources.string.account_title_information_screen,
            isSaving = true
        ) {

        }
    }
}

/**
 * Disabled state: the button uses the disabled background and the getColor17 text color.
 */
@Preview
@Composable
private fun AccountScaffoldDisablePreview() {
    oneAppTheme {
        AccountScaffold(
            scaffoldState = rememberScaffoldState(),
            screenTitleRes = AppResources.string.account_title_information_screen,
            isEnabled = false
        ) {

        }
    }
}
