/*
 * Renders the screen shown when a loyalty card's secret code is blocked, and connects it to
 * analytics and navigation. The public stateful entry point sends a screen-view event to the view
 * model through a lifecycle observer's resume hook and passes system back to the caller. On the
 * button tap, it records the interaction and then calls the caller's reset callback. The private
 * layout takes only a click callback, so the preview can render it without a view model.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
private fun CardFidBlockedScreen(onResetCode: () -> Unit) {
    // The two padding modifiers stack: the bottom inset is 32 + 16 = 48dp, and the other three
    // sides get 16dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description supplies the text that accessibility services read for this
        // icon.
        Image(
            painter = painterResource(R.drawable.ds_ic_card_club_and_pass_blocked),
            contentDescription = stringResource(R.string.loyalty_card_fid_blocked_txt),
            modifier = Modifier.size(96.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.loyalty_blocked_card_subtitle),
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
            style = title_h3
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.loyalty_blocked_card_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = body_m
        )
        Spacer(modifier = Modifier.height(24.dp))
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onResetCode,
            text = stringResource(R.string.loyalty_blocked_card_cta),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CardFidBlockedScreenPreview() = OneAppThemeM3 {
    // The empty lambda makes the preview's button a no-op.
    CardFidBlockedScreen { }
}

/**
 * The blocked flag does not change the layout; it is only forwarded to both analytics calls.
 */
@Composable
fun CardFidBlockedStateful(
    viewModel: LoyaltyCodeVerificationViewModel,
    blocked: Boolean,
    onResetCode: () -> Unit,
    onBackPressed: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The screen view is sent from the resume callback instead of the composable body, so it
    // follows lifecycle resumes and not recompositions.
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        onResume = {
            viewModel.sendScreenViewCardBlocked(blocked)
        }
    )
    BackHandler { onBackPressed() }
    CardFidBlockedScreen {
        // The interaction is tracked before onResetCode runs, so the event is sent before the
        // caller acts on the tap.
        viewModel.sendCardBlockedReInitSecretCodeInteraction(blocked)
        onResetCode()
    }
}
