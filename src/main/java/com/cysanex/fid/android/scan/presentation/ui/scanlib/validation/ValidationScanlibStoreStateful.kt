/*
 * Shows a rounded sheet that either asks the user to confirm or change a scanlib store, or prompts
 * them to create or attach a loyalty card, depending on a nullable screen type. The stateful entry
 * point reads the debug flag from the view model and sends one display event for the screen type.
 * It wraps the click callbacks so the matching view model event is sent before the caller's
 * callback runs, then hands everything to a stateless screen. That screen stacks a close header
 * over a body that picks its content by screen type, and a null type makes the body close the
 * sheet itself.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.scan.R

/**
 * Stateful entry point whose view model defaults to the Hilt-provided instance, so callers
 * normally pass only the screen type, store name and the navigation callbacks.
 */
@Composable
fun ValidationScanlibStoreStateful(
    viewModel: ValidationScanlibStoreViewModel = hiltViewModel(),
    screenType: ValidationScanlibScreenType?,
    storeName: String,
    onCloseButtonClicked: () -> Unit,
    onChangeStoreClicked: () -> Unit,
    onCreateOrAttachLoyaltyCardClicked: () -> Unit,
    onKeepStoreClicked: () -> Unit,
    onKeepScanlibStoreWithoutLocationClicked: () -> Unit,
) {
    // Collecting the flag as state makes the screen recompose when it changes, which shows or
    // hides the debug confirm button in the body.
    val isDebugModeEnabled by viewModel.isDebugModeEnabled.collectAsState()

    // Keyed on Unit, this effect runs once when the composable enters composition, so the display
    // event follows the screen type at that moment and a later change of screenType sends no new
    // display event.
    LaunchedEffect(Unit) {
        when (screenType) {
            ValidationScanlibScreenType.NO_FID_CARD_SCREEN ->
                viewModel.sendConfirmationScreenNoLoyaltyCardDisplayEvent()

            ValidationScanlibScreenType.SCANLIB_SERVICE_SCREEN ->
                viewModel.sendConfirmationScreenValidStoreDisplayEvent()

            // A null type sends no display event; the body closes the sheet in that case.
            null -> {
            }
        }
    }

    // The Scaffold's inner padding is applied to the content below, so the screen does not draw
    // under the Scaffold's reserved areas.
    Scaffold(
        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
    ) { paddingValues: PaddingValues ->
        val newModifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()

        // The change-store event is sent only when the screen type is the service screen, and
        // always before the caller's navigation callback, so the event goes out even if that
        // callback leaves the screen.
        val changeStoreClick = {
            if (ValidationScanlibScreenType.SCANLIB_SERVICE_SCREEN == screenType) {
                viewModel.sendConfirmationScreenValidStoreChangeStoreEvent()
            }
            onChangeStoreClicked()
        }

        // Sends the attach-card event on every click, then delegates to the caller.
        val addCardClick = {
            viewModel.sendConfirmationScreenAttachLoyaltyCardEvent()
            onCreateOrAttachLoyaltyCardClicked()
        }

        // Sends the confirm-store event, then delegates to the caller, in that order.
        val keepStoreClick = {
            viewModel.sendConfirmationScreenConfirmStoreEvent()
            onKeepStoreClicked()
        }

        // The keep-without-location and close callbacks are passed through unwrapped, so those
        // clicks send no view model event.
        ValidationScanlibStoreScreen(
            modifier = newModifier,
            type = screenType,
            storeName = storeName,
            isDebugModeEnabled = isDebugModeEnabled,
            onCloseButtonClicked = onCloseButtonClicked,
            onKeepStoreClicked = keepStoreClick,
            onKeepStoreWithoutLocationClicked = onKeepScanlibStoreWithoutLocationClicked,
            onChangeStoreClicked = changeStoreClick,
            onCreateOrAttachLoyaltyCardClicked = addCardClick
        )
    }
}

/**
 * Stateless version of the screen that takes all state and callbacks as parameters, which lets the
 * previews below render it without a view model.
 */
@Composable
internal fun ValidationScanlibStoreScreen(
    modifier: Modifier = Modifier,
    type: ValidationScanlibScreenType?,
    storeName: String,
    isDebugModeEnabled: Boolean,
    onCloseButtonClicked: () -> Unit,
    onChangeStoreClicked: () -> Unit,
    onCreateOrAttachLoyaltyCardClicked: () -> Unit,
    onKeepStoreClicked: () -> Unit,
    onKeepStoreWithoutLocationClicked: () -> Unit,
) {
    // The header sits at the top and the body fills the remaining height below it.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        HeaderComponent(onCloseButtonClicked = onCloseButtonClicked)

        BodyComponent(
            type = type,
            storeName = storeName,
            isDebugModeEnabled = isDebugModeEnabled,
            onKeepStoreClicked = onKeepStoreClicked,
            onKeepStoreWithoutLocationClicked = onKeepStoreWithoutLocationClicked,
            onChangeStoreClicked = onChangeStoreClicked,
            onCreateOrAttachLoyaltyCardClicked = onCreateOrAttachLoyaltyCardClicked,
            onCloseButtonClicked = onCloseButtonClicked
        )
    }
}

/**
 * Chooses the body content by screen type: store confirmation with two or three buttons, loyalty
 * card prompt with one button, or nothing at all for null.
 */
@Composable
private fun BodyComponent(
    type: ValidationScanlibScreenType?,
    storeName: String,
    isDebugModeEnabled: Boolean,
    onCreateOrAttachLoyaltyCardClicked: () -> Unit,
    onKeepStoreClicked: () -> Unit,
    onKeepStoreWithoutLocationClicked: () -> Unit,
    onChangeStoreClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // Vertical centering puts the chosen content in the middle of the white area, inside a 16dp
    // inset.
    Column(
        modifier = Modifier.fillMaxSize().background(
            color = DsColor.white,
        ).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (type) {
            // Service screen: the store name is formatted into the title string, so the shown text
            // depends on how that resource places its argument.
            ValidationScanlibScreenType.SCANLIB_SERVICE_SCREEN -> {
                Image(
                    painter = painterResource(id = R.drawable.ds_il_store_active),
                    contentDescription = "",
                    modifier = Modifier.size(134.dp)
                )

                Text(
                    text = stringResource(R.string.scanlib_store_choice, storeName),
                    color = DsColor.mainPrimary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 16.dp),
                    style = title_h4,
                )

                // The debug button appears only when the flag is true, and it sits above the
                // normal confirm button.
                if (isDebugModeEnabled) {
                    SmallButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 60.dp),
                        onClick = onKeepStoreWithoutLocationClicked,
                        type = ButtonType.Primary,
                        text = stringResource(R.string.scanlib_confirm_store_debug)
                    )
                }

                // Confirm and change buttons share the same full-width layout with 60dp side
                // insets, so they line up with the optional debug button.
                SmallButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 60.dp),
                    onClick = onKeepStoreClicked,
                    type = ButtonType.Primary,
                    text = stringResource(R.string.scanlib_confirm_store)
                )

                SmallButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 60.dp),
                    onClick = onChangeStoreClicked,
                    type = ButtonType.Secondary,
                    text = stringResource(R.string.scanlib_change_store)
                )
            }

            // No-card screen: image, title, description and a single button; the store name is not
            // shown here.
            ValidationScanlibScreenType.NO_FID_CARD_SCREEN -> {
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_card_fid_and_pass_horizontal),
                    contentDescription = null,
                    modifier = Modifier.size(118.dp)
                )

                Text(
                    text = stringResource(R.string.scanlib_create_or_attach_loyalty_card_title),
                    color = DsColor.mainPrimary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 16.dp),
                    style = title_h4,
                )

                Text(
                    text = stringResource(R.string.scanlib_create_or_attach_loyalty_card_description),
                    color = DsColor.mainPrimary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 16.dp),
                    style = body_m,
                )

                // Unlike the service buttons, this one has no fillMaxWidth, so it takes only the
                // width its content needs.
                SmallButton(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    onClick = onCreateOrAttachLoyaltyCardClicked,
                    type = ButtonType.Primary,
                    text = stringResource(R.string.scanlib_create_or_attach_loyalty_card)
                )
            }

            // With no screen type the body draws nothing and calls the close callback from an
            // effect, not from a click, so the close runs once when this branch enters
            // composition.
            null -> LaunchedEffect(Unit) { onCloseButtonClicked() }
        }
    }
}

/**
 * Header row holding only the close button, clipped to 10dp rounded corners.
 */
@Composable
private fun HeaderComponent(onCloseButtonClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp)),
    ) {
        // Aligning the button to CenterEnd pins the close icon to the right edge of the full-width
        // box.
        IconButton(
            onClick = onCloseButtonClicked,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_24_close_circle),
                contentDescription = "Close",
            )
        }
    }
}

/**
 * Preview of the loyalty card prompt with a sample store name and no-op callbacks.
 */
@DevicePreviews
@Composable
private fun ValidationScanlibStoreStatefulNoFidCardPreview() = OneAppThemeM3 {
    ValidationScanlibStoreScreen(
        modifier = Modifier,
        type = ValidationScanlibScreenType.NO_FID_CARD_SCREEN,
        storeName = "Test",
        isDebugModeEnabled = false,
        onCloseButtonClicked = {},
        onChangeStoreClicked = {},
        onCreateOrAttachLoyaltyCardClicked = {},
        onKeepStoreClicked = {},
        onKeepStoreWithoutLocationClicked = {},
    )
}

/**
 * Preview of the store confirmation screen without the debug button.
 */
@DevicePreviews
@Composable
private fun ValidationScanlibStoreStatefulServiceAvailablePreview() = OneAppThemeM3 {
    ValidationScanlibStoreScreen(
        modifier = Modifier,
        type = ValidationScanlibScreenType.SCANLIB_SERVICE_SCREEN,
        storeName = "Test",
        isDebugModeEnabled = false,
        onCloseButtonClicked = {},
        onChangeStoreClicked = {},
        onCreateOrAttachLoyaltyCardClicked = {},
        onKeepStoreClicked = {},
        onKeepStoreWithoutLocationClicked = {},
    )
}

/**
 * Same as the previous preview but with the debug flag on, so the extra confirm button appears
 * above the normal one.
 */
@DevicePreviews
@Composable
private fun ValidationScanlibStoreStatefulServiceAvailableWithDebugPreview() = OneAppThemeM3 {
    ValidationScanlibStoreScreen(
        modifier = Modifier,
        type = ValidationScanlibScreenType.SCANLIB_SERVICE_SCREEN,
        storeName = "Test",
        isDebugModeEnabled = true,
        onCloseButtonClicked = {},
        onChangeStoreClicked = {},
        onCreateOrAttachLoyaltyCardClicked = {},
        onKeepStoreClicked = {},
        onKeepStoreWithoutLocationClicked = {},
    )
}
