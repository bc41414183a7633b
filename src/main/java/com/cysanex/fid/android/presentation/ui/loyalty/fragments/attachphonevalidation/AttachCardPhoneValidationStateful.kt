/*
 * Renders a screen that shows the user's phone number and offers two choices: receive a code, or
 * update the number. AttachCardPhoneValidationStateful reads the number from the view model and
 * wraps each click so the matching model method runs before the caller's callback. It then hands
 * plain values and lambdas to the private screen, which only draws. The preview draws that private
 * screen with fixed sample data and no view model.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachphonevalidation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation.AttachCardPhoneValidationViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun AttachCardPhoneValidationStateful(
    model: AttachCardPhoneValidationViewModel = hiltViewModel(),
    isPassCard: Boolean,
    onValidateClick: () -> Unit,
    onUpdateNumberClick: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // No initial value is passed, so the state starts from the flow's current value and recomposes
    // on each new emission.
    val phoneNumber by model.phoneNumberState.collectAsState()

    // System back goes to the same onNavigationBack as the header icon, so both exits leave the
    // screen the same way, with no model call.
    BackHandler { onNavigationBack() }

    // The current lifecycle owner is passed together with a lambda that calls sendScreenView; when
    // that lambda runs is decided by EventLifecycleObserver.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        {
            model.sendScreenView()
        }
    )

    // The model is called before the caller's callback in each wrapper, so the model call is made
    // before any navigation the callback triggers.
    AttachCardPhoneValidationScreen(
        isPassCard = isPassCard,
        phoneNumber = phoneNumber,
        onValidateClick = {
            model.sendValidateNumberClick()
            onValidateClick()
        },
        onUpdateNumberClick = {
            model.sendUpdateNumberClick()
            onUpdateNumberClick()
        },
        onNavigationBack = onNavigationBack
    )
}

@Composable
private fun AttachCardPhoneValidationScreen(
    isPassCard: Boolean,
    phoneNumber: String,
    onValidateClick: () -> Unit,
    onUpdateNumberClick: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // isPassCard selects the header title: true shows the pass title, and false shows the loyalty
    // title.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                stringResource(if (isPassCard) R.string.attach_card_pass_title else R.string.attach_card_loyalty_title),
                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onNavigationBack
            )
        }
    ) { padding ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp)) {
            // phoneNumber is inserted unchanged as the format argument of the title string; no
            // formatting happens here.
            Text(
                text = stringResource(R.string.attach_card_phone_validation_title, phoneNumber),
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                style = title_h4,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.attach_card_phone_validation_description),
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                style = bodyM,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The primary, full-width button receives the already-wrapped onValidateClick, so it
            // triggers both the model call and the caller's callback.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.attach_card_phone_validation_cta_receive_code),
                type = ButtonType.Primary, onClick = onValidateClick
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The tertiary button is the secondary choice; it runs the wrapped update callback.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.attach_card_phone_validation_cta_update_number),
                type = ButtonType.Tertiary, onClick = onUpdateNumberClick
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun AttachCardPhoneValidationScreenPreview() {
    // The screen already contains its own Scaffold, so this preview nests one Scaffold inside
    // another.
    OneAppThemeM3 {
        Scaffold() {
            // Because isPassCard is true, the preview shows only the pass title, together with a
            // sample number.
            AttachCardPhoneValidationScreen(isPassCard = true, phoneNumber = "0600000000", onValidateClick = {}, onUpdateNumberClick = {}, onNavigationBack = {})
        }
    }
}
