/*
 * Renders the screen for attaching a loyalty card or a pass card, either by typing its number or,
 * for loyalty cards, by scanning it with the camera. The stateful entry point collects the view
 * model's state and keeps two local flags: whether the camera is open and whether the
 * not-activated dialog is shown. It reports a screen view whenever those flags change, and turns
 * one-shot view model events into flag changes or a snackbar. State and callbacks then go down to
 * a stateless screen, which shows either the scrollable form or the scanner. The form keeps input
 * to digits, caps the length by card kind, and takes its error, loading and enabled states from
 * the view state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import androidx.camera.core.ImageProxy
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewState
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose.CardNotActivatedDialogComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose.ScannerComponent
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.solraren.android.compose.norlavo.masking.norlaVoMask

/**
 * Owns all the screen's side effects and local UI flags, so the composables below it stay
 * stateless and can be previewed with plain lambdas.
 */
@Composable
fun AttachCardStateful(
    viewModel: AttachCardViewModel,
    initialCardNumber: String,
    isPassCard: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onNavigationBack: () -> Unit,
) {
    // collectAsState recomposes on every new view state, so the field value, error flag and button
    // flags always reflect the view model's latest emission.
    val viewState by viewModel.viewState.collectAsState()
    // Plain remember keeps this flag across recompositions but not when the composition is
    // recreated, so the screen starts again on the form rather than the scanner.
    var isCameraOpened by remember {
        mutableStateOf(false)
    }
    // Set to true by the two card-error events below and cleared only by the dialog's dismiss
    // callback.
    var showCardNotActivatedDialog by remember { mutableStateOf(false) }

    // Captured here because the event collector below is not a composable scope, so the snackbar
    // message must be resolved through the context instead of stringResource.
    val context = LocalContext.current

    BackHandler { onNavigationBack() }

    // Keyed on the argument, so this runs on first composition and again only if a different
    // initial number is passed. Blank values such as "" or "  " are skipped, so they never
    // overwrite what the user has typed.
    LaunchedEffect(initialCardNumber) {
        if (initialCardNumber.isNotBlank()) {
            viewModel.updateCardNumber(initialCardNumber, isPassCard)
        }
    }

    // Re-runs whenever either flag changes, and the dialog takes priority. For example, with the
    // camera open and the dialog shown, only the not-activated view is sent. Closing the dialog
    // then re-sends the scan or attach view, depending on the camera flag.
    LaunchedEffect(key1 = isCameraOpened, key2 = showCardNotActivatedDialog) {
        if (showCardNotActivatedDialog.not()) {
            if (isCameraOpened) {
                viewModel.sendScanScreenView(isPassCard)
            } else {
                viewModel.sendAttachScreenView(isPassCard)
            }
        } else {
            viewModel.sendCardNotActivatedScreenView(isPassCard)
        }
    }

    // Events are collected through a lifecycle-aware helper. Each event changes local state or
    // posts a snackbar; none of them navigates.
    viewModel.events.LaunchedEffectWithLifecycle {
        when (it) {
            // Both card-error events lead to the same dialog, whose content is chosen by
            // isPassCard.
            AttachCardEvent.InactivePassCardError.INSTANCE,
            AttachCardEvent.ActiveFidCardError.INSTANCE
            -> showCardNotActivatedDialog = true

            // The message is resolved at the moment the event arrives, using the context captured
            // above, and is posted with the error variant.
            AttachCardEvent.NetworkError.INSTANCE -> snackbarEventBus.postSnackbar(
                SnackbarEvent(
                    "",
                    message = context.getString(
                        R.string.general_error_parameters_server_not_responding_02,
                    ),
                    variant = Variant.Error,
                )
            )

            // A successful scan closes the camera, so the form is composed again and shows
            // whatever number the view state now holds.
            AttachCardEvent.ScanCardSuccess.INSTANCE -> isCameraOpened = false
        }
    }

    // Every callback closes over isPassCard, so the view model always receives the card kind this
    // screen was opened with.
    AttachCardScreen(
        state = viewState,
        isPassCard = isPassCard,
        isCameraOpened = isCameraOpened,
        onCardNumberChanged = {
            viewModel.updateCardNumber(it, isPassCard)
        },
        onScanClick = {
            viewModel.sendEventScanClick()
            isCameraOpened = true
        },
        onCameraClose = {
            isCameraOpened = false
        },
        onScannedImage = {
            viewModel.processScannedImage(it, isPassCard)
        },
        onValidate = {
            viewModel.sendEventValidateClick(isPassCard)
            viewModel.submitCard(isPassCard)
        },
        onBack = onNavigationBack,
    )

    // Composed on top of the screen while the flag is set. Dismissing it clears the flag, which
    // also re-triggers the screen-view effect above.
    if (showCardNotActivatedDialog) {
        CardNotActivatedDialogComponent(isPassCard) {
            showCardNotActivatedDialog = false
        }
    }
}

/**
 * Stateless layout: it only reads its parameters and forwards user actions, which is why the
 * previews below can drive it with a default view state.
 */
@Composable
private fun AttachCardScreen(
    state: AttachCardViewState,
    isPassCard: Boolean,
    isCameraOpened: Boolean,
    onCardNumberChanged: (String) -> Unit,
    onScanClick: () -> Unit,
    onCameraClose: () -> Unit,
    onScannedImage: (ImageProxy) -> Unit,
    onValidate: () -> Unit,
    onBack: () -> Unit,
) {
    // The top bar title depends on the card kind, and its navigation icon calls the same onBack
    // that the system back handler uses.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(
                    if (isPassCard) {
                        R.string.attach_card_pass_title
                    } else {
                        R.string.attach_card_loyalty_title
                    }
                ),
                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onBack,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DsColor.white)
                .padding(paddingValues),
            contentAlignment = Alignment.TopCenter
        ) {
            // The camera flag picks exactly one of the two branches, so the form and the scanner
            // are never composed at the same time.
            if (isCameraOpened.not()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // The LazyColumn holds a single item under a fixed key, which lets the whole
                    // form scroll when it is taller than the screen, for example when the keyboard
                    // is open.
                    item(key = CONTENT_KEY) {
                        AttachCardContent(
                            isPassCard = isPassCard,
                            state = state,
                            onCardNumberChanged = onCardNumberChanged,
                            onValidate = onValidate,
                            onScanClick = onScanClick,
                        )
                    }
                }
            } else {
                // Pressing back inside the scanner only closes the camera and does not leave the
                // screen. Each image the scanner reads goes to the view model through
                // onScannedImage.
                ScannerComponent(
                    displayInfo = "",
                    permissionTitle = stringResource(R.string.attach_card_scan_permission_denied_title),
                    infiniteReaderEnabled = true,
                    fromAttachScreen = true,
                    displayOnlyOneScanButton = true,
                    canGoBack = true,
                    onBackClick = onCameraClose,
                    onImageRead = onScannedImage
                )
            }
        }
    }
}

/**
 * The form reads everything from the view state. The only checks done here are the digit filter
 * and the length cap in onValueChange.
 */
@Composable
private fun AttachCardContent(
    isPassCard: Boolean,
    state: AttachCardViewState,
    onCardNumberChanged: (String) -> Unit,
    onValidate: () -> Unit,
    onScanClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(
                if (isPassCard) {
                    R.string.attach_card_pass_subtitle
                } else {
                    R.string.attach_card_loyalty_subtitle
                }
            ),
            style = title_h4,
            textAlign = TextAlign.Center,
            color = DsColor.mainPrimary,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(
                if (isPassCard) {
                    R.string.attach_card_pass_number
                } else {
                    R.string.attach_card_loyalty_number
                }
            ),
            style = body_m,
            color = DsColor.grey7,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The field shows state.cardNumber rather than local text, so a rejected edit leaves the
        // old value on screen.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .norlaVoMask(true),
            value = state.cardNumber,
            onValueChange = { input ->
                // Keep digits only and drop input longer than the card number length
                val digits = input.filter { it.isDigit() }
                if (digits.length <= if (isPassCard) 16 else 13) {
                    // Only accepted edits reach the view model. Worked example for a loyalty card
                    // (cap 13): pasting "1234 5678" becomes "12345678" and is accepted, while a
                    // paste that leaves 14 digits is dropped whole rather than cut to 13. The cap
                    // for pass cards is 16.
                    onCardNumberChanged(digits)
                }
            },
            placeholder = {},
            leadingIcon = if (isPassCard.not()) {
                {}
            } else null,
            trailingIcon = if (isPassCard.not()) {
                {
                    // The scan button is set only when isPassCard is false, so pass cards can
                    // never open the camera from this form.
                    IconButton(onClick = onScanClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_scan),
                            contentDescription = null,
                        )
                    }
                }
            } else null,
            isError = state.isSubmitError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DsColor.primary,
                unfocusedBorderColor = DsColor.borderMainPrimary,
                errorBorderColor = DsColor.loyaltyErrorRed,
            )
        )
        // The same isSubmitError flag also switches the field into its error colours, so the red
        // border and this message always appear together.
        if (state.isSubmitError) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.attach_card_error),
                style = body_s,
                color = DsColor.loyaltyErrorRed,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Loading and enabled states come straight from the view state. The rules that set them
        // live in the view model, not here.
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.Primary,
            text = stringResource(R.string.attach_card_cta),
            isLoading = state.isSubmitLoading,
            isEnabled = state.isSubmitEnabled,
            onClick = onValidate
        )
        // The information banner is shown only for pass cards and sits between the button and the
        // help card.
        if (isPassCard) {
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = DsColor.blueExtraLight, shape = RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp, horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_info_filled),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(R.string.attach_card_pass_infos),
                    style = body_m,
                    lineHeight = 20.sp,
                    color = DsColor.mainPrimary,
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // An elevated white surface that separates the help block from the form above it.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = DsColor.white,
            shadowElevation = 8.dp,
        ) {
            HelpText(isPassCard = isPassCard)
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The text takes the width the illustration leaves over, through weight(1f), so a long help string
 * wraps instead of pushing the image off screen.
 */
@Composable
private fun HelpText(
    isPassCard: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .weight(1f),
            text = stringResource(
                if (isPassCard) {
                    R.string.attach_card_help_pass
                } else {
                    R.string.attach_card_help_club
                }
            ),
            style = body_m
                .copy(fontWeight = FontWeight.Bold),
            lineHeight = 20.sp,
            color = DsColor.mainPrimary,
        )
        // The illustration and its content description both follow the card kind, so the
        // accessibility label always matches the image shown.
        Image(
            painter = painterResource(
                if (isPassCard) {
                    R.drawable.ds_ic_pass_card_number_help
                } else {
                    R.drawable.ds_ic_club_card_number_help
                },
            ),
            contentDescription = stringResource(
                if (isPassCard) {
                    R.string.attach_card_accessibility_pass_card
                } else {
                    R.string.attach_card_accessibility_loyalty_card
                }
            ),
        )
    }
}

/**
 * The previews cover the loyalty form, the pass form and the loyalty submit-error state, all with
 * the camera closed.
 */
@Preview(showBackground = true)
@Composable
private fun AttachLoyaltyCardScreenPreview() {
    OneAppThemeM3 {
        AttachCardScreen(
            state = AttachCardViewState(),
            isPassCard = false,
            isCameraOpened = false,
            onCardNumberChanged = {},
            onScanClick = {},
            onCameraClose = {},
            onScannedImage = {},
            onValidate = {},
            onBack = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AttachPassCardScreenPreview() {
    OneAppThemeM3 {
        AttachCardScreen(
            state = AttachCardViewState(),
            isPassCard = true,
            isCameraOpened = false,
            onCardNumberChanged = {},
            onScanClick = {},
            onCameraClose = {},
            onScannedImage = {},
            onValidate = {},
            onBack = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AttachLoyaltyCardScreenErrorPreview() {
    OneAppThemeM3 {
        AttachCardScreen(
            state = AttachCardViewState(
                isSubmitError = true
            ),
            isPassCard = false,
            isCameraOpened = false,
            onCardNumberChanged = {},
            onScanClick = {},
            onCameraClose = {},
            onScannedImage = {},
            onValidate = {},
            onBack = {},
        )
    }
}

/**
 * A fixed key for the single LazyColumn item.
 */
private const val CONTENT_KEY = "Content"
