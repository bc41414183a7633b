/*
 * Renders the shopper agent terms-of-use screen and reports how the user acts on it. The public
 * stateful entry point passes everything unchanged to the internal screen. The screen stacks a
 * full-width illustration, two body paragraphs and a bold link-styled line, with a full-width
 * button pinned in the Scaffold bottom bar. Each user action first records an analytics event and
 * then calls the navigation callback it belongs to. Nothing on the screen stores acceptance
 * itself.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Holds no state of its own, so callers and the preview share the same layout and analytics calls.
 */
@Composable
fun ShopperAgentCguStateful(
    analytics: ShopperAgentAnalytics,
    onNavigateToGcuDetails: () -> Unit,
    onBackPressed: () -> Unit
) {
    ShopperAgentCguScreen(analytics, onNavigateToGcuDetails, onBackPressed)
}

@Composable
internal fun ShopperAgentCguScreen(analytics: ShopperAgentAnalytics, onNavigateToGcuDetails: () -> Unit, onBackPressed: () -> Unit) {
    // The screen-view event is passed as the onCreate callback, so it follows the lifecycle rather
    // than each recomposition of this function.
    EventLifecycleObserver(onCreate = analytics::sendCguScreenView)

    // The button's click records acceptance and then calls onBackPressed. Accepting therefore only
    // leaves the screen through that callback, and the event is recorded before the caller
    // navigates.
    Scaffold(
        modifier = Modifier
            .background(DsColor.white)
            .statusBarsPadding(),
        bottomBar = {
            SmallButton(
                text = stringResource(R.string.general_i_understand),
                onClick = {
                    analytics.trackCguAcceptClick()
                    onBackPressed()
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
        }
    ) { padding ->
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // A null content description marks the illustration as decorative for accessibility
            // services.
            Image(
                painterResource(R.drawable.shopper_agent_cgu_cgv),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(16.dp)
            ) {
                Text(stringResource(R.string.shopper_agent_cgu_text_top), modifier = Modifier.padding(vertical = 8.dp), style = bodyM)
                // The interaction source is remembered so the same instance survives
                // recomposition.
                val interactionSource = remember { MutableInteractionSource() }
                // Passing a null indication to clickable removes the visual press feedback, so
                // only the colour and bold style mark this text as a link.
                Text(
                    stringResource(R.string.shopper_agent_cgu_text_with_link),
                    style = bodyMBold,
                    color = DsColor.primary,
                    modifier = Modifier
                        .clickable(interactionSource, null) {
                            // The policies event is sent before navigating, so it is recorded even
                            // if navigation replaces this screen at once.
                            analytics.trackCguPoliciesClick()
                            onNavigateToGcuDetails()
                        }
                        .padding(bottom = 8.dp)
                )
                Text(stringResource(R.string.shopper_agent_cgu_text_bottom), style = bodyM)
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ShopperAgentCguScreenPreview() {
    OneAppThemeM3 {
        // The no-op analytics and empty lambdas let the preview render without sending events or
        // navigating.
        ShopperAgentCguScreen(NoOpShopperAgentAnalytics(), {}, {})
    }
}
