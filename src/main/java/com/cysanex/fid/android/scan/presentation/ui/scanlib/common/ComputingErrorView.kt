/*
 * Draws a white, top-rounded error panel for one ComputingErrorType, stacking its icon, title and
 * description, then an optional exception message, a divider and one or two full-width buttons.
 * The panel reads all its resources (icon, title, description, button labels) from the passed
 * type. Subtype checks decide which extra parts appear: Generic can add its exception message,
 * while ItemUnknown and ItemNotHandled add a secondary button and can swap the main label when no
 * camera app is installed. Button taps go straight to the two callbacks, and the view keeps no
 * state of its own.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.title_h3

/**
 * The main callback is wired to every error type, but the secondary callback only runs for
 * ItemUnknown and ItemNotHandled, because only those types show the second button.
 */
@Composable
internal fun ComputingErrorView(
    modifier: Modifier = Modifier,
    type: ComputingErrorType,
    showExceptionMessage: Boolean,
    onMainButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    // The caller's modifier comes first, so any size or padding it sets wraps the full-width
    // background with 8.dp rounding on the top corners only.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(8.dp))
            Image(
                painter = painterResource(id = type.icon),
                contentDescription = null
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(id = type.title),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = title_h3
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(id = type.description),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = body_l,
            )
            // The message shows only when the flag is on, the type is Generic and the message is
            // non-empty. The `is` check smart-casts `type` so exceptionMessage can be read. An
            // empty message adds neither the text nor its 16.dp spacer.
            if (showExceptionMessage && type is ComputingErrorType.Generic && type.exceptionMessage.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = type.exceptionMessage,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = body_l
                )
            }
            Spacer(Modifier.height(32.dp))
            HorizontalDivider(
                color = DividerDefaults.color.copy(0.5f)
            )
            Spacer(Modifier.height(8.dp))
            // Inside the label expression, the first branch is smart-cast to ItemUnknown. The else
            // branch needs an explicit cast, and that cast cannot fail because the surrounding
            // condition leaves only ItemNotHandled.
            if (type is ComputingErrorType.ItemUnknown || type is ComputingErrorType.ItemNotHandled) {
                SmallButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onSecondaryButtonClicked,
                    type = ButtonType.Secondary,
                    text = stringResource(
                        id = if (type is ComputingErrorType.ItemUnknown) type.secondaryButtonText else (type as ComputingErrorType.ItemNotHandled).secondaryButtonText
                    ),
                )
                // This spacer sits inside the branch, so the gap between the buttons exists only
                // when the secondary button does.
                Spacer(Modifier.height(8.dp))
            }
            // The main button is drawn for every type and uses the default button style, since no
            // ButtonType is passed.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = onMainButtonClicked,
                text = stringResource(
                    id = when {
                        // For example, ItemUnknown with isCameraAppInstalled = false takes
                        // mainButtonTextWithoutCamera, while the same type with true falls through
                        // to mainButtonText. All other types always use mainButtonText.
                        type is ComputingErrorType.ItemUnknown && !type.isCameraAppInstalled -> type.mainButtonTextWithoutCamera
                        type is ComputingErrorType.ItemNotHandled && !type.isCameraAppInstalled -> type.mainButtonTextWithoutCamera
                        else -> type.mainButtonText
                    }
                )
            )
            // This bottom spacer mirrors the 8.dp spacer above the icon.
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * The theme's content block is empty, so this preview draws no ComputingErrorView.
 */
@DevicePreviews
@Composable
private fun GenericErrorViewPreview() {
    OneAppThemeM3 {
    }
}

@DevicePreviews
@Composable
private fun NoConnectionErrorViewPreview() {
    OneAppThemeM3 {
    }
}

@DevicePreviews
@Composable
private fun PlaneModeErrorViewPreview() {
    OneAppThemeM3 {
    }
}

@DevicePreviews
@Composable
private fun ProductNotHandledErrorViewPreview() {
    OneAppThemeM3 {
    }
}

@DevicePreviews
@Composable
private fun ProductUnknownErrorViewPreview() {
    OneAppThemeM3 {
    }
}

@DevicePreviews
@Composable
private fun ServerErrorViewPreview() {
    OneAppThemeM3 {
    }
}

@DevicePreviews
@Composable
private fun SynchronisationModeErrorViewPreview() {
    OneAppThemeM3 {
    }
}

@DevicePreviews
@Composable
private fun GenericErrorViewDebugModePreview() {
    OneAppThemeM3 {
    }
}
