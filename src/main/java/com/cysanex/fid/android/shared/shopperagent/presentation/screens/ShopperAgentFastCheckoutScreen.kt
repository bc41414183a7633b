/*
 * Renders a full-screen, centred fast-checkout intro: a mascot, a title, an illustration, a
 * subtitle and a button. The screen-view event is handed to EventLifecycleObserver together with
 * the current lifecycle owner. The button logs a click event and then calls the navigation
 * callback, so the caller decides where the user goes.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ShopperAgentFastCheckoutScreen(
    analytics: ShopperAgentAnalytics,
    onNavigateToShopperAgentChat: () -> Unit
) {
    // The analytics method is passed as a function reference rather than called here, so
    // EventLifecycleObserver decides when the screen view is sent based on the lifecycle owner.
    EventLifecycleObserver(
        LocalLifecycleOwner.current, analytics::sendFastCheckoutScreenView
    )

    // A white background fills the whole screen, and the children are centred both vertically and
    // horizontally, so short content sits in the middle rather than at the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DsColor.white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the mascot as decorative and
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.shopper_agent_mascot),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        Text(
            text = stringResource(id = R.string.shopper_agent_fast_shopping_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            fontSize = 28.sp,
            textAlign = TextAlign.Center,
            style = bodyMBold
        )
        // Loads a local drawable through Glide. The previewPlaceholder painter is shown only in
        // the Compose preview, not on a device.
        GlideImage(
            imageModel = { R.drawable.shopper_agent_fast_checkout },
            modifier = Modifier
                .padding(vertical = 24.dp)
                .fillMaxWidth(),
            previewPlaceholder = painterResource(id = R.drawable.ds_ic_placeholder)
        )
        Text(
            text = stringResource(id = R.string.shopper_agent_fast_shopping_subtitle),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = bodyM
        )

        // The click is logged before the navigation callback runs, so the event is recorded before
        // control passes to the caller's navigation.
        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = {
                analytics.trackFastCheckoutClick()
                onNavigateToShopperAgentChat.invoke()
            },
            text = stringResource(id = R.string.shopper_agent_fast_shopping_button)
        )
    }
}
