/*
 * Renders the loyalty card screen. A stateful composable collects the view model's state and
 * one-off events, then hands state and callbacks to a stateless screen that draws the holder name,
 * the masked card number, a barcode and a layout chosen by card type. View-model events either
 * post an error snackbar on the shared bus or pass a wallet token up to the caller. User actions
 * either copy the number, with an in-screen confirmation on older Android releases, or route the
 * wallet button by card type. A preview renders the screen once per card type from a parameter
 * provider.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.components.utils.generateBarCode
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Body_m
import com.cysanex.fid.android.design.theme.m3.Body_s
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.Title_h3
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component.LoyaltyMyCardFidTypeComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component.LoyaltyMyCardPassTypeComponent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard.LoyaltyMyCardEvent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard.LoyaltyMyCardViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard.LoyaltyMyCardViewState
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared_core.extension.dpToPx
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import kotlinx.coroutines.launch

/**
 * Connects the view model to the stateless screen. It owns the snackbar host and coroutine scope,
 * and turns screen callbacks into caller callbacks or view-model tracking calls.
 */
@Composable
fun LoyaltyMyCardStateful(
    viewModel: LoyaltyMyCardViewModel,
    snackbarEventBus: SnackbarEventBus,
    onCopyCardNumberToClipBoard: (cardNumber: String) -> Unit,
    onAddCardToGoogleWallet: (cardNumber: String) -> Unit,
    onOpenGoogleWalletApp: () -> Unit,
    onSaveCardToGoogleWallet: (token: String) -> Unit,
    onNavigationBackClick: () -> Unit
) {
    // Each new state emission recomposes the screen with the latest values.
    val viewState by viewModel.viewState.collectAsState()
    // Remembered so it survives recomposition. Only the copy confirmation uses it; network errors
    // go through the shared bus instead.
    val snackbarState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on cardType, so the screen view is sent once per distinct type and not on every
    // recomposition. For example, a change from null to FID fires once, while later recompositions
    // that keep FID do not.
    LaunchedEffect(viewState.cardType) {
        if (viewState.cardType != null) {
            // The flag is true only for PASS; FID and CZAM both send false.
            viewModel.sendScreenView(viewState.cardType == CardType.PASS)
        }
    }

    // Handles each event from viewModel.events through the lifecycle-aware extension. The when
    // lists both event kinds, so each event gets a matching branch.
    viewModel.events.LaunchedEffectWithLifecycle {
        when (it) {
            LoyaltyMyCardEvent.NetworkError -> {
                // The error is posted on the app-wide bus rather than this screen's snackbarState,
                // using the Error variant and the server-not-responding text.
                snackbarEventBus.postSnackbar(
                    SnackbarEvent(
                        "",
                        context.getString(
                            R.string.general_error_parameters_server_not_responding_02
                        ),
                        Variant.Error
                    )
                )
            }

            is LoyaltyMyCardEvent.SaveCardToGoogleWallet -> {
                // The token is handed to the caller unchanged; saving to the wallet happens
                // outside this composable.
                onSaveCardToGoogleWallet(it.token)
            }
        }
    }

    // The wallet lambda first reports the interaction, then branches: a PASS card opens the wallet
    // app, and any other type adds the card by its number.
    LoyaltyMyCardScreen(
        snackbarHostState = snackbarState,
        viewState = viewState,
        onCopyCardNumber = { cardNumber ->
            onCopyCardNumberToClipBoard(cardNumber)

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // The confirmation is shown only on API S_V2 (32) and below, so Android 13 and
                // later get no in-screen snackbar after copying. It runs in the remembered scope,
                // which is cancelled when this composable leaves the composition.
                coroutineScope.launch {
                    snackbarState.showCustomSnackbar(
                        "",
                        Variant.Success,
                        context.getString(R.string.loyalty_card_copied_card_number_toast_message)
                    )
                }
            }
        },
        onGoogleWalletClick = { cardNumber ->
            viewModel.sendEventGoogleWalletInteraction(viewState.cardType == CardType.PASS)

            if (viewState.cardType == CardType.PASS) onOpenGoogleWalletApp()
            else onAddCardToGoogleWallet(cardNumber)
        },
        onNavigationBackClick = onNavigationBackClick
    )
}

/**
 * Stateless layout driven only by its parameters, which lets the preview render it without a view
 * model.
 */
@Composable
private fun LoyaltyMyCardScreen(
    snackbarHostState: SnackbarHostState,
    viewState: LoyaltyMyCardViewState,
    onCopyCardNumber: (String) -> Unit,
    onGoogleWalletClick: (String) -> Unit,
    onNavigationBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                stringResource(R.string.loyalty_my_card),
                contentDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationIconClick = onNavigationBackClick
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A header row sits above a weighted card area, and the wallet button comes last.
            Text(text = viewState.userName, style = Title_h3)
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The card number is drawn with the masking modifier turned on.
                Text(
                    text = viewState.cardNumber,
                    modifier = Modifier.norlaVoMask(true),
                    style = Body_m
                )
                // Tapping the copy text passes the current card number up; the copy and any
                // confirmation happen in the caller.
                Text(
                    text = stringResource(R.string.loyalty_card_copy_card_number),
                    modifier = Modifier.clickable { onCopyCardNumber(viewState.cardNumber) },
                    color = DsColor.Primary,
                    style = Body_s
                )
            }
            Spacer(Modifier.height(24.dp))
            // Keyed on cardNumber, so the barcode bitmap is rebuilt only when the number changes,
            // not on every recomposition. The 300 by 100 dp size is converted to pixels first.
            val barcode = remember(viewState.cardNumber) {
                generateBarCode(viewState.cardNumber, 300.dpToPx(), 100.dpToPx())
            }
            // The weight makes this column take the height left over, so the wallet button ends up
            // at the bottom.
            Column(modifier = Modifier.weight(1f)) {
                when (viewState.cardType) {
                    // An aspect ratio below 1 makes the FID card taller than it is wide.
                    CardType.FID -> LoyaltyMyCardFidTypeComponent(
                        Modifier.aspectRatio(0.6357143f),
                        viewState.cardNumber,
                        barcode
                    )

                    CardType.PASS -> LoyaltyMyCardPassTypeComponent(viewState.cardNumber, barcode)

                    // CZAM and a not-yet-known type draw nothing, but the weighted column still
                    // reserves the space.
                    CardType.CZAM, null -> {}
                }
            }
            // When the wallet is not available, both the spacer and the button are left out.
            if (viewState.isGoogleWalletAvailable) {
                Spacer(Modifier.height(12.dp))
                // The click passes the card number, and the stateful caller uses it only for
                // non-PASS cards.
                Image(
                    painter = painterResource(R.drawable.ic_google_wallet_wallet_button),
                    contentDescription = stringResource(R.string.loyalty_my_card_add_to_google_wallet),
                    modifier = Modifier.clickable { onGoogleWalletClick(viewState.cardNumber) }
                )
            }
        }
    }
}

/**
 * Runs once for each CardType the provider yields, with a fixed sample state that has the wallet
 * shown.
 */
@Preview
@Composable
private fun LoyaltyMyCardScreenPreview(@PreviewParameter(CardTypeProvider::class) type: CardType) {
    OneAppThemeM3 {
        LoyaltyMyCardScreen(
            snackbarHostState = SnackbarHostState(),
            viewState = LoyaltyMyCardViewState("John Doe", "986437800734000000", type, true),
            onCopyCardNumber = {},
            onGoogleWalletClick = {},
            onNavigationBackClick = {}
        )
    }
}
