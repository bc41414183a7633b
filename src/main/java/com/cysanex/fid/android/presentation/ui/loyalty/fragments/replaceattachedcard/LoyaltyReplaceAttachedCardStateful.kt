/*
 * Shows a screen where the user picks which loyalty card type, club or pass, will replace the card
 * that is currently attached. The stateful entry point connects the injected view model to the UI.
 * A screen view is sent on resume, and each tap records a card-type event before passing the
 * choice to the caller's navigation callback. The stateless screen renders a titled scaffold with
 * two bordered, tappable rows and an information notice. It reports a tap as a Boolean, where true
 * means the pass card and false means the club card.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.replaceattachedcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticePriorityLevel
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeType
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.BodyMBold
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.Title_h4
import com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard.LoyaltyReplaceAttachedCardViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Gets its view model from Hilt by default, so a caller can pass its own instance instead. Back
 * navigation goes straight to the caller and records no event.
 */
@Composable
fun LoyaltyReplaceAttachedCardStateful(
    model: LoyaltyReplaceAttachedCardViewModel = hiltViewModel(),
    onNavigateToAttachCardScreen: (Boolean) -> Unit,
    onNavigationBack: () -> Unit,
) {
    // The screen view is tied to the resume callback of the current lifecycle owner rather than to
    // composition, so it follows that owner's resume events.
    val lifecycleOwner = LocalLifecycleOwner.current
    EventLifecycleObserver(lifecycleOwner, onResume = { model.sendScreenView() })

    // The tap handler records the analytics event with the chosen Boolean first and then
    // navigates, so the event is sent before the screen is left.
    LoyaltyReplaceAttachedCardScreen(
        onNavigationBack = onNavigationBack,
        onCardTypeClick = { isPassCard ->
            model.sendEventCardTypeClick(isPassCard)
            onNavigateToAttachCardScreen(isPassCard)
        }
    )
}

/**
 * Takes only callbacks and reads no view model, so the preview below can render it with no-op
 * lambdas.
 */
@Composable
private fun LoyaltyReplaceAttachedCardScreen(
    onNavigationBack: () -> Unit,
    onCardTypeClick: (Boolean) -> Unit,
) {
    // In the column, the background comes before the scaffold padding, so white also fills the
    // area under that padding. The scaffold padding comes before fillMaxSize and the inner 16 dp
    // by 24 dp padding, which keeps the content clear of the top bar.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(id = R.string.loyalty_replace_attached_card_title),
                contentDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationIconClick = onNavigationBack
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(color = DsColor.white)
                .padding(paddingValues)
                .fillMaxSize()
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp,
                ),
        ) {
            Text(
                text = stringResource(R.string.loyalty_replace_attached_card_subtitle),
                style = Title_h4,
            )

            // Separates the subtitle from the first card row by the same 24 dp used as the
            // column's vertical padding.
            Spacer(modifier = Modifier.height(24.dp))

            // Club Card
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(108.dp)
                    .border(
                        width = 1.dp,
                        color = DsColor.grey60,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable(
                        onClick = {
                            onCardTypeClick(false)
                        },
                    )
                    .padding(horizontal = 16.dp)
            ) {
                // This row sends false to onCardTypeClick, so the club card is the false branch.
                Text(
                    text = stringResource(id = R.string.loyalty_replace_attached_card_club_card),
                    style = BodyMBold,
                )
                // The weighted spacer takes all leftover width, pushing the card image to the
                // row's end edge.
                Spacer(modifier = Modifier.weight(1f))
                // The 95 dp image sits centred in the fixed 108 dp row, leaving (108 − 95) / 2 =
                // 6.5 dp above and below it.
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_card_club_with_blue_background),
                    contentDescription = stringResource(id = R.string.loyalty_replace_attached_card_club_card),
                    modifier = Modifier.height(95.dp),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Pass Card
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(108.dp)
                    .border(
                        width = 1.dp,
                        color = DsColor.grey60,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable(
                        onClick = {
                            onCardTypeClick(true)
                        },
                    )
                    .padding(horizontal = 16.dp)
            ) {
                // This row sends true to onCardTypeClick, which the caller treats as the pass
                // card.
                Text(
                    text = stringResource(id = R.string.loyalty_replace_attached_card_pass_card),
                    style = BodyMBold,
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_card_pass_with_blue_background),
                    contentDescription = stringResource(id = R.string.loyalty_replace_attached_card_pass_card),
                    modifier = Modifier.height(95.dp),
                )
            }

            // Uses the same 16 dp gap as the space between the two card rows.
            Spacer(modifier = Modifier.height(16.dp))

            // Low-priority information notice shown under both card options, with its text taken
            // from a string resource.
            FunctionalNoticeComponent(
                type = FunctionalNoticeType.INFORMATION,
                priorityLevel = FunctionalNoticePriorityLevel.Low(
                    description = stringResource(id = R.string.loyalty_replace_attached_card_infos),
                ),
            )
        }
    }
}

/**
 * The screen is rendered in both light and dark modes, but the column background is fixed to
 * DsColor.white in both.
 */
@PreviewLightDark
@Composable
private fun LoyaltyReplaceAttachedCardScreenPreview() {
    // Wraps the screen in the app's M3 theme. The callbacks are empty, so taps in the preview do
    // nothing.
    OneAppThemeM3 {
        LoyaltyReplaceAttachedCardScreen(
            onNavigationBack = {},
            onCardTypeClick = {},
        )
    }
}
