/*
 * Shows the screen for managing a loyalty card. The stateful wrapper gets its view model from Hilt
 * by default and collects the view state. It notifies the view model through lifecycle and click
 * callbacks, then hands plain values and callbacks to a stateless screen. The screen draws a
 * header with a back action, a snackbar host, the user's name and five action buttons.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard.component.LoyaltyManageMyCardButtonComponent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard.LoyaltyManageMyCardViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import androidx.compose.ui.tooling.preview.Preview
import kotlin.Unit

/**
 * Pass a model explicitly to avoid Hilt lookup. Of the navigation callbacks, only
 * onUpdateSecretCodeClick receives data: the card number from the view state.
 */
@Composable
fun LoyaltyManageMyCardStateful(
    model: LoyaltyManageMyCardViewModel = hiltViewModel(),
    onNavigationBack: () -> Unit,
    onUpdateSecretCodeClick: (cardNumber: String) -> Unit,
    onReplaceLoyaltyCardClick: () -> Unit,
    onMergeLoyaltyCardClick: () -> Unit,
    onFrequentsQuestionsClick: () -> Unit,
    onContactUsClick: () -> Unit
) {
    // Because of the delegate, reading viewState inside a click lambda reads the state's current
    // value when the lambda runs. The card number sent on click is therefore the latest one, not
    // the one from the composition that built the lambda.
    val viewState by model.viewState.collectAsState()

    // remember keeps one SnackbarHostState across recompositions, so the host below keeps the same
    // queue instead of getting a fresh, empty one each time.
    val state = remember { SnackbarHostState() }

    val lifecycleOwner = LocalLifecycleOwner.current

    // sendScreenView is wired to the lifecycle owner's resume callback rather than to the first
    // composition, so it is tied to resumes of that owner.
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        onResume = { model.sendScreenView() })

    // Update secret code, FAQ and contact us call a model method first and then the caller's
    // callback. Replace and merge only forward to the caller.
    LoyaltyManageMyCardScreen(
        userName = viewState.userName,
        state = state,
        onUpdateSecretCodeClick = {
            model.sendEventUpdateSecretCode()
            onUpdateSecretCodeClick(viewState.cardNumber)
        },
        onNavigationBack = onNavigationBack,
        onReplaceLoyaltyCardClick = {
            onReplaceLoyaltyCardClick()
        },
        onMergeLoyaltyCardClick = {
            onMergeLoyaltyCardClick()
        },
        onFrequentsQuestionsClick = {
            model.sendEventFrequentsQuestions()
            onFrequentsQuestionsClick()
        },
        onContactUsClick = {
            model.sendContactUsQuestions()
            onContactUsClick()
        }
    )
}

/**
 * Takes no view model, only plain values and callbacks, so it can be composed with fixed data.
 */
@Composable
internal fun LoyaltyManageMyCardScreen(
    userName: String,
    state: SnackbarHostState,
    onNavigationBack: () -> Unit,
    onUpdateSecretCodeClick: () -> Unit,
    onReplaceLoyaltyCardClick: () -> Unit,
    onMergeLoyaltyCardClick: () -> Unit,
    onFrequentsQuestionsClick: () -> Unit,
    onContactUsClick: () -> Unit
) {
    // In the content Column, the white background is applied before any padding, so it also fills
    // the area behind the Scaffold insets. The scaffold padding then keeps items clear of the top
    // bar, and the extra 24.dp adds an inner margin.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(id = R.string.loyalty_manage_my_card_title),
                contentDescription = stringResource(id = R.string.accessibility_back_to_previous_page),
                onNavigationIconClick = onNavigationBack
            )
        },
        snackbarHost = {
            SnackBarComponent(state)
        },
        content = { paddingValues ->

            Column(
                modifier = Modifier
                    .background(DsColor.white)
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // An empty userName still composes this Text, so the 24.dp gap below stays.
                Text(
                    text = userName,
                    style = title_h3
                )

                Spacer(modifier = Modifier.size(24.dp))


                // The first two entries stay in the app; the other three open a page outside it.
                LoyaltyManageMyCardButtonComponent(
                    iconRes = R.drawable.ds_ic_manage_my_card_update_secret_code,
                    textRes = R.string.loyalty_manage_my_card_update_secret_code,
                    showExternalIcon = false,
                    onClick = onUpdateSecretCodeClick
                )

                // Buttons are separated by 16.dp, smaller than the 24.dp gap under the name.
                Spacer(modifier = Modifier.size(16.dp))

                // The replace and merge buttons share the same drawable and differ only in text,
                // external icon flag and callback.
                LoyaltyManageMyCardButtonComponent(
                    iconRes = R.drawable.ds_ic_card_club_and_pass_rotated,
                    textRes = R.string.loyalty_manage_my_card_replace_loyalty_card,
                    showExternalIcon = false,
                    onClick = onReplaceLoyaltyCardClick
                )
                Spacer(modifier = Modifier.size(16.dp))

                LoyaltyManageMyCardButtonComponent(
                    iconRes = R.drawable.ds_ic_card_club_and_pass_rotated,
                    textRes = R.string.loyalty_manage_my_card_merge_loyalty_card,
                    showExternalIcon = true,
                    onClick = onMergeLoyaltyCardClick
                )

                Spacer(modifier = Modifier.size(16.dp))

                LoyaltyManageMyCardButtonComponent(
                    iconRes = R.drawable.ds_ic_manage_my_card_faq,
                    textRes = R.string.loyalty_manage_my_card_frequents_questions,
                    showExternalIcon = true,
                    onClick = onFrequentsQuestionsClick
                )

                Spacer(modifier = Modifier.size(16.dp))

                LoyaltyManageMyCardButtonComponent(
                    iconRes = R.drawable.ds_ic_manage_my_card_contact_us,
                    textRes = R.string.loyalty_manage_my_card_contact_us,
                    showExternalIcon = true,
                    onClick = onContactUsClick
                )
            }
        }
    )
}

@Preview
@Composable
private fun LoyaltyManageMyCardScreenPreview() {
    OneAppThemeM3 {

    }
}
